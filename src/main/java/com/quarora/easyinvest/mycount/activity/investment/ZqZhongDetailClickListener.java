/*
 * Opens MyDebtMingXiActivity for the debt loaded in MyZqZhongItemActivity. It passes that debt's
 * project id as "projectID" and its debt id as "debtID", then plays the enter animation.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Intent;
import android.view.View;

import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;

final class ZqZhongDetailClickListener implements View.OnClickListener {
	final MyZqZhongItemActivity activity;

	ZqZhongDetailClickListener(MyZqZhongItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A click before debtRes is set opens nothing and only logs an error.
		if (activity.debtRes != null) {
			Intent intent = new Intent(activity.appContext,
					MyDebtMingXiActivity.class);
			intent.putExtra("projectID", activity.debtRes.getProject_id());
			intent.putExtra("debtID", activity.debtRes.getDebt_id());
			activity.startActivity(intent);
			AppUtil.playEnterAnimation(activity);
		} else {
			Logger.logError("MyZqZhongItemActivity", "debt_id is null");
		}
	}

}
