/*
 * Finishes the TradingCenter activity whenever the dialog this listener is attached to is
 * dismissed.
 */
package com.quarora.easyinvest.base;

import android.content.DialogInterface;

final class TradingCenterDialogDismissListener implements DialogInterface.OnDismissListener {
    final TradingCenter tradingCenter;

    TradingCenterDialogDismissListener(TradingCenter tradingCenter) {
        this.tradingCenter = tradingCenter;
    }

    @Override
    public void onDismiss(DialogInterface arg0) {
        tradingCenter.finish();
    }

}
