/*
 * Closes MyZybActivity on click. It finishes the activity first, then plays AppUtil's exit
 * transition.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

final class ZybCloseClickListener implements View.OnClickListener {
	final MyZybActivity activity;

	ZybCloseClickListener(MyZybActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		AppUtil.playExitAnimation(activity);
	}

}
