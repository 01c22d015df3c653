/*
 * Click listener that closes the one Dialog passed at construction, whichever view it is attached
 * to.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Dialog;
import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
    final MoneyRecodeActivity activity;
    /**
     * The dialog closed on each click, fixed at construction.
     */
    private final Dialog dialog;

    DismissDialogClickListener(MoneyRecodeActivity moneyrecodeactivity,
                               Dialog flagDialog) {
        this.activity = moneyrecodeactivity;
        this.dialog = flagDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
