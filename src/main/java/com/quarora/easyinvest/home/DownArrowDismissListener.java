package com.quarora.easyinvest.home;

import android.widget.PopupWindow;

import com.quarora.easyinvest.R;

/**
 * Turns the arrow of the repayment type back down when its popup closes.
 */
final class DownArrowDismissListener implements PopupWindow.OnDismissListener {

	final IncomeCalculateActivity activity;

	DownArrowDismissListener(IncomeCalculateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDismiss() {
		activity.tvPaymentType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
	}

}
