/*
 * On retry, asks MyZqActivity to load its statistics again through loadStatistics.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import com.quarora.easyinvest.RetryListener;

final class ZqLoadingCallback implements RetryListener {

    private final MyZqActivity activity;

    ZqLoadingCallback(MyZqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        activity.loadStatistics();
    }
}
