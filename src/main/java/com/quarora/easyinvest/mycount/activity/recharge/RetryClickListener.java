/*
 * Retry action of YBRechargeResult's check-failure prompt: it dismisses the current dialog, if
 * any, then queries the order again with the loading dialog shown.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {

    final YBRechargeResult activity;

    RetryClickListener(YBRechargeResult activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
        activity.checkOrder(activity.orderId, true);
    }
}
