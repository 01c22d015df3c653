/*
 * Click listener that opens ApplyVipSecondActivity for result with request code 13, plays the
 * enter animation, and then finishes the TradingCenter activity that launched it, so that screen
 * does not stay behind it.
 */
package com.quarora.easyinvest.base;

import android.content.Intent;
import android.view.View;

import com.quarora.easyinvest.mycount.activity.ApplyVipSecondActivity;
import com.quarora.easyinvest.util.AppUtil;

final class TradingCenterApplyVipListener implements View.OnClickListener {
    final TradingCenter tradingCenter;

    TradingCenterApplyVipListener(TradingCenter tradingCenter) {
        this.tradingCenter = tradingCenter;
    }

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(tradingCenter, ApplyVipSecondActivity.class);
        tradingCenter.startActivityForResult(intent,
                13);
        AppUtil.playEnterAnimation(tradingCenter);
        tradingCenter.finish();
    }
}
