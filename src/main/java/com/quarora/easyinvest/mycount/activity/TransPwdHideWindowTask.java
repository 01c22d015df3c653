/*
 * Hides the whole window of InputTransPwdActivity by making its decor view invisible;
 * TransPwdPopupDismissListener makes it visible again.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;

final class TransPwdHideWindowTask implements Runnable {

	TransPwdHideWindowTask(InputTransPwdActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		this.activity.getWindow().getDecorView().setVisibility(View.INVISIBLE);
	}

	final InputTransPwdActivity activity;
}
