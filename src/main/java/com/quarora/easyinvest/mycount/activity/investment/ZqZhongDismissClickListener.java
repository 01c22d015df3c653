/*
 * Confirms a transfer cancel: it asks the activity to send the cancel request, then dismisses the
 * activity's dialog if one is set.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;

final class ZqZhongDismissClickListener implements View.OnClickListener {
	final MyZqZhongItemActivity activity;

	ZqZhongDismissClickListener(MyZqZhongItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.requestCancelDebt();

		if (activity.dialog != null) {
			activity.dialog.dismiss();
		}
	}

}
