/*
 * Click handler that dismisses the detail activity's dialog, if one exists, and then has the
 * activity send its buy request.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;

final class BuyFinanceCancelListener implements View.OnClickListener {
	final BuyFinanceDetailActivity activity;

	BuyFinanceCancelListener(BuyFinanceDetailActivity buyFinanceDetailActivity) {
		this.activity = buyFinanceDetailActivity;
	}

	@Override
	public void onClick(View view) {
		if (activity.dialog != null) {
			activity.dialog.dismiss();
		}
		activity.requestBuy();
	}
}
