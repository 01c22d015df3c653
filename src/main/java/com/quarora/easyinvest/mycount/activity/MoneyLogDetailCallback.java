/*
 * Ties the list loader for money-log details to MoneyRecodeActivity's screen states: a loading
 * view when a refresh starts, content when loading ends and a failure view on error.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Context;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.ResponseMoneyLogDetail;

final class MoneyLogDetailCallback extends ListDataLoader<ResponseMoneyLogDetail> {
    final MoneyRecodeActivity activity;

    MoneyLogDetailCallback(MoneyRecodeActivity moneyrecodeactivity, Context context) {
        super(context);
        this.activity = moneyrecodeactivity;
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
        // Reports no further pages, whatever the response holds.
        return false;
    }

    @Override
    public final void onLoadFailed() {
        activity.showLoadFailed();
    }

}
