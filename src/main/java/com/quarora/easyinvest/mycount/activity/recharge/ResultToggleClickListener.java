/*
 * Leaves the result screen directly once the order is marked paid; before that, a click opens the
 * exit dialog instead.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.view.View;

/**
 * 充值结果页的点击监听器
 * 
 */
final class ResultToggleClickListener implements View.OnClickListener {

	final YBRechargeResult activity;

	ResultToggleClickListener(YBRechargeResult context) {
		activity = context;
	}

	@Override
	public final void onClick(View v) {
		if (activity.paid) {
			activity.exitResult();
		} else {
			activity.showExitDialog();
		}
	}

}
