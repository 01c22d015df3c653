/*
 * Back-button handler for RybTurnInActivity that finishes the screen and then plays the shared
 * exit animation through AppUtil.
 */
package com.quarora.easyinvest.invest;

import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

/**
 * 转入页 返回按钮事件监听类
 */
final class RybTurnInCloseListener implements View.OnClickListener {
	/**
	 * 转入页 返回按钮事件监听类
	 * @param activity 转入界面
	 */
	RybTurnInCloseListener(RybTurnInActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
		AppUtil.playExitAnimation(activity);
	}

	final RybTurnInActivity activity;
}
