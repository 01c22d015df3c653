/*
 * Back-button handler that finishes the finance hall activity and then hides the soft keyboard for
 * that same activity.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

final class FinanceRightHallBackListener implements View.OnClickListener {
	final FinanceRightHall hall;

	FinanceRightHallBackListener(FinanceRightHall financeRightHall) {
		this.hall = financeRightHall;
	}

	@Override
	public void onClick(View view) {
		hall.finish();
		AppUtil.hideKeyboard(hall);
	}
}
