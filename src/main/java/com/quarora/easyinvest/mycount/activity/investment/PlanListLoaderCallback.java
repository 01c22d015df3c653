/*
 * Routes ListDataLoader callbacks to MyPlanListActivity: refresh start shows loading, finish shows
 * the content, failure shows the failed state, and hasMore returns the activity's requireLogin
 * result.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Context;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.MyZybProjectListRes;

final class PlanListLoaderCallback extends ListDataLoader<MyZybProjectListRes> {


    private final MyPlanListActivity activity;

    PlanListLoaderCallback(MyPlanListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onRefreshStart() {
        activity.showLoading();
    }

    @Override
    public final void onLoadFinished() {
        // Unlike the fragment callbacks, completion calls showContent rather than a hide-loading
        // method.
        activity.showContent();
    }

    /**
     * Called on a 3001 reply: the activity asks for login.
     */
    @Override
    public final boolean hasMore() {
        return activity.requireLogin();
    }

    @Override
    public final void onLoadFailed() {
        activity.showLoadFailed();
    }
}
