package com.quarora.easyinvest.home;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the popup outside its list closes the repayment-type popup.
 */
final class PopupDismissTouchListener implements View.OnTouchListener {

	final IncomeCalculateActivity activity;

	PopupDismissTouchListener(IncomeCalculateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (activity.typePopup != null && activity.typePopup.isShowing()) {
			activity.typePopup.dismiss();
		}
		return false;
	}

}
