/*
 * Closes the cancel dialog if one exists, then finishes InputTransPwdActivity whether or not the
 * dialog existed.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;

final class TransPwdCancelListener implements View.OnClickListener {

	TransPwdCancelListener(InputTransPwdActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (this.activity.cancelDialog != null) {
			this.activity.cancelDialog.dismiss();
		}
		this.activity.finish();
	}

	final InputTransPwdActivity activity;
}
