/*
 * Closes YBRechargeResult's current dialog when tapped, and does nothing when no dialog has been
 * shown.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

    final YBRechargeResult activity;

    DismissClickListener(YBRechargeResult activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
    }
}
