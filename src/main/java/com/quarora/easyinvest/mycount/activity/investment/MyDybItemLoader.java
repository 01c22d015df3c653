/*
 * Connects a paged loader of Dyb item responses to MyDybItemActivity, mapping load start, finish
 * and failure to its loading, content and failed views.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Context;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.ResponseMyDybItem;

final class MyDybItemLoader extends ListDataLoader<ResponseMyDybItem> {

    final MyDybItemActivity activity;

    MyDybItemLoader(MyDybItemActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onRefreshStart() {
        activity.showLoading();
    }

    @Override
    public final void onLoadFinished() {
        activity.showContent();
    }

    @Override
    public final boolean hasMore() {
        // More pages are reported exactly when the activity's requireLogin returns true.
        return activity.requireLogin();
    }

    @Override
    public final void onLoadFailed() {
        activity.showLoadFailed();
    }
}
