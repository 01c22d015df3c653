/*
 * Click listener that opens YBRecharge for result with request code 14, plays the enter animation,
 * and then finishes the TradingCenter activity that launched it, so that screen does not stay
 * behind it.
 */
package com.quarora.easyinvest.base;

import android.content.Intent;
import android.view.View;

import com.quarora.easyinvest.mycount.activity.recharge.YBRecharge;
import com.quarora.easyinvest.util.AppUtil;

final class TradingCenterRechargeListener implements View.OnClickListener {
    final TradingCenter tradingCenter;

    TradingCenterRechargeListener(TradingCenter tradingCenter) {
        this.tradingCenter = tradingCenter;
    }

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(tradingCenter, YBRecharge.class);
        tradingCenter.startActivityForResult(intent,
                14);
        AppUtil.playEnterAnimation(tradingCenter);
        tradingCenter.finish();
    }

}
