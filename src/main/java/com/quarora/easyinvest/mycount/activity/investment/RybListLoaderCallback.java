package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Context;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.invest.bean.MyRybRecordResponse;

/**
 * Forwards list-loading events to the fragment, which owns the list state.
 */
final class RybListLoaderCallback extends ListDataLoader<MyRybRecordResponse> {

    private final MyRybDataListFragment fragment;

    RybListLoaderCallback(MyRybDataListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onRefreshStart() {
        fragment.onListRefreshStart();
    }

    @Override
    public final void onLoadFinished() {
        fragment.onListLoadFinished();
    }

    /**
     * Whether another page is requested is decided by the fragment's hasMoreData().
     */
    @Override
    public final boolean hasMore() {
        return fragment.hasMoreData();
    }

    @Override
    public final void onLoadFailed() {
        fragment.onListLoadFailed();
    }
}
