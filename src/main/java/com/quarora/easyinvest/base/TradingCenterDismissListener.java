/*
 * Dialog dismiss listener that closes the TradingCenter activity as soon as the dialog goes away.
 */
package com.quarora.easyinvest.base;

import android.content.DialogInterface;

final class TradingCenterDismissListener implements DialogInterface.OnDismissListener {
    final TradingCenter tradingCenter;

    TradingCenterDismissListener(TradingCenter tradingCenter) {
        this.tradingCenter = tradingCenter;
    }

    @Override
    public void onDismiss(DialogInterface arg0) {
        tradingCenter.finish();
    }

}
