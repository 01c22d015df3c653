/*
 * Handler that moves a HomeWheelView to its next title when it receives message 1 and ignores
 * every other what value.
 */
package com.quarora.easyinvest.view;

import android.os.Handler;
import android.os.Message;

/**
 * 消息1：滚轮切到下一条标题
 */
final class HomeWheelHandler extends Handler {

	final HomeWheelView wheelView;

	HomeWheelHandler(HomeWheelView wheelView) {
		this.wheelView = wheelView;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1) {
			wheelView.showNext();
		}
	}
}
