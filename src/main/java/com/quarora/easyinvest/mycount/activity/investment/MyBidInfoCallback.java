/*
 * Receives the bid summary response and writes total earnings, total invested amount and average
 * rate into the bid activity's header texts. On a failed or null response it shows the no-network
 * view instead.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.text.Html;

import com.quarora.easyinvest.base.RequestCallback;
import com.quarora.easyinvest.mycount.bean.ResponseBidInfo;
import com.quarora.easyinvest.util.AppUtil;

final class MyBidInfoCallback implements RequestCallback {

    final MyBidActivity activity;

    MyBidInfoCallback(MyBidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object response, boolean success) {
        ResponseBidInfo result = (ResponseBidInfo) response;
        if (success && result != null) {
            activity.loadingHelper.hideLoading();
            activity.bidInfo = result;
            activity.loadingHelper.hideLoading();
            // Both amounts go through AppUtil.formatMoney, while the rate is shown as the raw
            // response string before the percent sign.
            String earnings = AppUtil.formatMoney(result.getInv_interest());
            String allMoney = AppUtil.formatMoney(result.getInv_all());
            String rate = result.getInv_rate();
            // Each text is built as HTML so that only the value is rendered in red, between a
            // fixed label and its unit.
            activity.investEarningsText.setText(Html.fromHtml("已赚总收益：<font color = red>" + earnings + "</font>元"));
            activity.allMoneyText.setText(Html.fromHtml("加入总金额：<font color = red>" + allMoney + "</font>元"));
            activity.invRateText.setText(Html.fromHtml("平均收益率：<font color = red>" + rate + "</font>%"));
        } else {
            activity.loadingHelper.showNoNetwork();
        }
    }

    @Override
    public final boolean shouldRetry() {
        // A failed request is reported once as no network rather than retried by the request
        // layer.
        return false;
    }
}
