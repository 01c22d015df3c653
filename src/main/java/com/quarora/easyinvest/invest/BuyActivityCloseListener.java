/*
 * Click handler that closes the BuyActivity it was built with, then plays the app's exit
 * transition on that same activity.
 */
package com.quarora.easyinvest.invest;

import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

final class BuyActivityCloseListener implements View.OnClickListener {

	final BuyActivity activity;

	BuyActivityCloseListener(BuyActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
		AppUtil.playExitAnimation(activity);
	}

}
