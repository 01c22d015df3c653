/*
 * Retries a failed bid summary load by calling loadBidInfo again with the activity's current
 * listType.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import com.quarora.easyinvest.RetryListener;

final class MyBidRefreshListener implements RetryListener {

    final MyBidActivity activity;
    
    MyBidRefreshListener(MyBidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        activity.loadBidInfo(activity.listType);
    }
}
