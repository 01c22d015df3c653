/*
 * Handles the reply to MyZqActivity's statistics request. On success with a ResponseZqInfos, it
 * stores the response on the activity, hides loading and writes the formatted getYk amount and the
 * getCount value into two HTML-styled labels.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.text.Html;

import com.quarora.easyinvest.base.RequestCallback;
import com.quarora.easyinvest.mycount.bean.ResponseZqInfos;
import com.quarora.easyinvest.util.AppUtil;

final class ZqStatisticsCallback implements RequestCallback {

    private final MyZqActivity activity;

    ZqStatisticsCallback(MyZqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result, boolean success) {
        ResponseZqInfos resp = (ResponseZqInfos) result;
        // A failed request or a null result both end in showLoadFailed(false).
        if (success && resp != null) {
            activity.zqInfos = resp;
            activity.loadingHelper.hideLoading();
            String zqMoney = resp.getYk();
            zqMoney = AppUtil.formatMoney(zqMoney);
            String zqNum = resp.getCount();
            // Only the values sit inside red font tags, which Html.fromHtml turns into styled text
            // for the label.
            activity.zqMoneyView.setText(Html.fromHtml("债权转让盈亏：<font color = red>" + zqMoney + "</font> 元"));
            activity.zqNumView.setText(Html.fromHtml("可转让的债权：<font color = red>" + zqNum + "</font> 个"));
        } else {
            activity.loadingHelper.showLoadFailed(false);
        }
    }

    @Override
    public final boolean shouldRetry() {
        return false;
    }
}
