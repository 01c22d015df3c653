/*
 * Retry hook for MoneyRecodeActivity: each retry request is forwarded to the activity's
 * loadMoneyTypes, and no other state is changed here.
 */
package com.quarora.easyinvest.mycount.activity;

import com.quarora.easyinvest.RetryListener;

final class MoneyRecodeRefreshListener implements RetryListener {
    final MoneyRecodeActivity activity;

    MoneyRecodeRefreshListener(MoneyRecodeActivity moneyrecodeactivity) {
        this.activity = moneyrecodeactivity;
    }

    @Override
    public final void onRetry() {
        activity.loadMoneyTypes();
    }
}
