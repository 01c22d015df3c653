/*
 * Opens RechargeHelp from NewReChargeActivity when tapped. The intent is built from the activity's
 * appContext, and the enter transition plays right after the start.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.content.Intent;
import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

final class HelpClickListener implements View.OnClickListener {

	final NewReChargeActivity activity;

	HelpClickListener(NewReChargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent toRechargeHelp = new Intent(activity.appContext, RechargeHelp.class);
		activity.startActivity(toRechargeHelp);
		AppUtil.playEnterAnimation(activity);
	}
}
