/*
 * Back-button handler for MyRybRecordActivity that finishes the screen and then plays the shared
 * exit animation through AppUtil.
 */
package com.quarora.easyinvest.invest;

import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

/**
 * 返回按钮事件监听类
 */
final class MyRybRecordCloseListener implements View.OnClickListener {

	/**
	 * 返回按钮事件
	 * @param activity 我的认购投资界面
	 */
	MyRybRecordCloseListener(MyRybRecordActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
		AppUtil.playExitAnimation(activity);
	}

	final MyRybRecordActivity activity;
}
