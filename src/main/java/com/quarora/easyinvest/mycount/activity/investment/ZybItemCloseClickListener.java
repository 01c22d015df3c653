/*
 * Closes MyZybItemActivity on click. It finishes the activity, then plays AppUtil's exit
 * transition.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

final class ZybItemCloseClickListener implements View.OnClickListener {
	final MyZybItemActivity activity;

	ZybItemCloseClickListener(MyZybItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
		AppUtil.playExitAnimation(activity);
	}
}
