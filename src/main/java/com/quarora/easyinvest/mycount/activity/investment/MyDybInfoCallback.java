/*
 * Receives the summary response for the Dyb screen and stores it on the activity. It then hides
 * the loading view and writes total interest, total tender amount and average rate into the three
 * header texts.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.text.Html;

import com.quarora.easyinvest.base.RequestCallback;
import com.quarora.easyinvest.mycount.bean.ResponseDybInfo;
import com.quarora.easyinvest.util.AppUtil;

final class MyDybInfoCallback implements RequestCallback {

    final MyDybActivity activity;

    MyDybInfoCallback(MyDybActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result, boolean success) {
        ResponseDybInfo response = (ResponseDybInfo) result;
        if (success && response != null) {
            activity.data = response;
            activity.loader.hideLoading();
            String earnings = AppUtil.formatMoney(response.getTotal_interest());
            String allMoney = AppUtil.formatMoney(response.getTotal_tender_amount());
            // All three values, the rate included, pass through AppUtil.formatMoney before being
            // shown.
            String rate = AppUtil.formatMoney(response.getAvg_rate());
            // Each label is built as HTML so that only the value between the label and its unit
            // renders in red.
            activity.earningsText.setText(Html.fromHtml("已赚总收益：<font color = red>" + earnings + "</font>元"));
            activity.allMoneyText.setText(Html.fromHtml("加入总金额：<font color = red>" + allMoney + "</font>元"));
            activity.rateText.setText(Html.fromHtml("平均收益率：<font color = red>" + rate + "</font>%"));
        } else {
            // Failure shows the failed view; the old texts remain.
            activity.loader.showLoadFailed(false);
        }
    }

    @Override
    public final boolean shouldRetry() {
        // Returning false means a failed request is not retried automatically; it ends in the
        // failed view instead.
        return false;
    }
}
