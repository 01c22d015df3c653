/*
 * Restores the decor view that TransPwdHideWindowTask hid and closes the cancel dialog. With no
 * dialog it does nothing, so the window stays as it is.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;

final class TransPwdPopupDismissListener implements View.OnClickListener {

	TransPwdPopupDismissListener(InputTransPwdActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (this.activity.cancelDialog != null) {
			this.activity.getWindow().getDecorView().setVisibility(View.VISIBLE);
			this.activity.cancelDialog.dismiss();
		}
	}

	final InputTransPwdActivity activity;
}
