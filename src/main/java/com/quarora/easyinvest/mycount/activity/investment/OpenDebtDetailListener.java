/*
 * Click handler that opens MyDebtMingXiActivity for the debt shown in the buy detail activity,
 * passing its ids as extras.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Intent;
import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

final class OpenDebtDetailListener implements View.OnClickListener {
	final BuyFinanceDetailActivity activity;

	OpenDebtDetailListener(BuyFinanceDetailActivity buyFinanceDetailActivity) {
		this.activity = buyFinanceDetailActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity.appContext, MyDebtMingXiActivity.class);
		// Without a loaded debt, the screen still opens, only without the projectID or debtID
		// extras.
		if (activity.debt != null) {
			intent.putExtra("projectID", activity.debt.getProject_id());
			intent.putExtra("debtID", activity.debt.getDebt_id());
		}
		activity.startActivity(intent);
		AppUtil.playEnterAnimation(activity);
	}
}
