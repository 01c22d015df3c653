/*
 * Dismisses YBRechargeResult's current dialog, if there is one, then leaves the result screen
 * through exitResult with its exit animation.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.view.View;

final class ExitClickListener implements View.OnClickListener {

    final YBRechargeResult activity;

    ExitClickListener(YBRechargeResult activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
        activity.exitResult();
    }
}
