/*
 * Closes the help screen when its back control is clicked, then plays the app's exit transition on
 * that same activity.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

/**
 * 帮助页面的返回按钮监听器
 * 
 */
final class BackClickListener2 implements View.OnClickListener {

	final RechargeHelp help;

	BackClickListener2(RechargeHelp help) {
		this.help = help;
	}

	@Override
	public final void onClick(View v) {
		help.finish();
		AppUtil.playExitAnimation(help);
	}
}
