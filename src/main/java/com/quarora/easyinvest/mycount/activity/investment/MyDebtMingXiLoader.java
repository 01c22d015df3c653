/*
 * Connects a paged loader of settlement-list responses to the debt detail activity, mapping load
 * start, finish and failure to its loading, content and failed views.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Context;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.ResponseSettleList;

final class MyDebtMingXiLoader extends ListDataLoader<ResponseSettleList> {

    final MyDebtMingXiActivity activity;

    MyDebtMingXiLoader(MyDebtMingXiActivity activity, Context context) {
        super(context, (byte) 0);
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
