/*
 * Dismisses the result activity's dialog when the view is clicked, and does nothing if that dialog
 * has not been created.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.view.View;

/**
 * 隐藏对话框监听器
 * 
 */
final class DialogDismissListener implements View.OnClickListener {

	final YBRechargeResult activity;

	DialogDismissListener(YBRechargeResult context) {
		activity = context;
	}

	@Override
	public final void onClick(View v) {
		if (activity.dialog != null) {
			activity.dialog.dismiss();
		}
	}
}
