/*
 * Re-runs the order status check for the result activity's current order when it receives message
 * 123; other message codes are ignored.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.os.Handler;
import android.os.Message;

/**
 * 查询订单handler
 * 
 */
final class ResultHandler extends Handler {

	final YBRechargeResult activity;

	ResultHandler(YBRechargeResult context) {
		activity = context;
	}

	@Override
	public void dispatchMessage(Message msg) {
		switch (msg.what) {
		case 123:
			activity.checkOrder(activity.orderId, false);
			break;
		}
	}
}
