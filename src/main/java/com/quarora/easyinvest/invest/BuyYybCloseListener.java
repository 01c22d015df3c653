/*
 * Click handler that finishes BuyYybActivity and then plays the app's exit animation on it.
 */
package com.quarora.easyinvest.invest;

import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

final class BuyYybCloseListener implements View.OnClickListener {

	final BuyYybActivity activity;

	BuyYybCloseListener(BuyYybActivity act) {
		activity = act;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
		AppUtil.playExitAnimation(activity);
	}

}
