/*
 * Retries after a failed load of the Dyb screen by calling the activity's loadData again.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import com.quarora.easyinvest.RetryListener;

final class MyDybRefreshListener implements RetryListener {
    final MyDybActivity activity;

    MyDybRefreshListener(MyDybActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        activity.loadData();
    }
}
