/*
 * Re-enables MoneyRecodeActivity's arrow image whenever the dialog this listener is attached to is
 * dismissed, by any route.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    final MoneyRecodeActivity activity;

    DialogDismissListener(MoneyRecodeActivity moneyrecodeactivity) {
        this.activity = moneyrecodeactivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.arrowImage.setEnabled(true);
    }
}
