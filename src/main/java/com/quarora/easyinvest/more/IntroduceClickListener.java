/*
 * Click handler that closes IntroduceActivity and then plays AppUtil's exit animation for it.
 */
package com.quarora.easyinvest.more;

import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

final class IntroduceClickListener implements View.OnClickListener {

	final IntroduceActivity activity;

	IntroduceClickListener(IntroduceActivity introduceActivity) {
		activity = introduceActivity;
	}

	@Override
	public final void onClick(View arg0) {
		activity.finish();
		AppUtil.playExitAnimation(activity);
	}

}
