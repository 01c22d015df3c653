/*
 * Connects a paged list loader to the bid list fragment, translating load start, finish and
 * failure into the fragment's loading, hidden-loading and failed views.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Context;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.BidListRes;

final class MyBidListLoader extends ListDataLoader<BidListRes> {

    final MyBidListFragment fragment;
    
    MyBidListLoader(MyBidListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onRefreshStart() {
        fragment.showLoading();
    }

    @Override
    public final void onLoadFinished() {
        fragment.hideLoadingView();
    }

    @Override
    public final boolean hasMore() {
        // More pages are reported exactly when the fragment's requireLogin returns true.
        return fragment.requireLogin();
    }

    @Override
    public final void onLoadFailed() {
        fragment.showLoadFailed();
    }
}
