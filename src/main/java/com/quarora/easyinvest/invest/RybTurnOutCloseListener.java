/*
 * Back-button handler for RybTurnOutActivity that finishes the screen and then plays the shared
 * exit animation through AppUtil.
 */
package com.quarora.easyinvest.invest;

import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

/**
 * 转出 返回按钮事件监听类
 */
final class RybTurnOutCloseListener implements View.OnClickListener {
	/**
	 * 转出 返回按钮事件监听类
	 * @param activity 转出界面
	 */
	RybTurnOutCloseListener(RybTurnOutActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
		AppUtil.playExitAnimation(activity);
	}

	final RybTurnOutActivity activity;
}
