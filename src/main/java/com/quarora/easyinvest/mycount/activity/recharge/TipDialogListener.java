/*
 * Records first_recharge as false in the app's preference store, then closes the recharge tip
 * dialog if it exists; the flag is written even when no dialog is present.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.view.View;

import com.quarora.easyinvest.util.PrefStore;

/**
 * 提示对话框监听器
 * 
 */
final class TipDialogListener implements View.OnClickListener {

	final NewReChargeActivity activity;

	TipDialogListener(NewReChargeActivity context) {
		activity = context;
	}

	@Override
	public final void onClick(View v) {
		PrefStore store = new PrefStore(activity.getApplicationContext());
		store.putBoolean("first_recharge", false);
		if (activity.tipDialog != null) {
			activity.tipDialog.dismiss();
		}
	}
}
