package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Context;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.MyZybProjectListRes;

/**
 * Forwards list-loading events to the activity, which owns the list state.
 */
final class PlanListLoaderCallback extends ListDataLoader<MyZybProjectListRes> {


    private final MyPlanListActivity activity;

    PlanListLoaderCallback(MyPlanListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onRefreshStart() {
        activity.onListRefreshStart();
    }

    @Override
    public final void onLoadFinished() {
        activity.onListLoadFinished();
    }

    /**
     * Whether another page is requested is decided by the activity's hasMoreData().
     */
    @Override
    public final boolean hasMore() {
        return activity.hasMoreData();
    }

    @Override
    public final void onLoadFailed() {
        activity.onListLoadFailed();
    }
}
