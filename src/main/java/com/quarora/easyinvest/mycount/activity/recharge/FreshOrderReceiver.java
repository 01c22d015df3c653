/*
 * Closes the recharge activity when a broadcast with the action com.easyinvest.freshorder arrives;
 * every received action is logged first, and any other action leaves the activity open.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarora.easyinvest.util.Logger;

/**
 * 刷新页面receiver
 * 
 */
final class FreshOrderReceiver extends BroadcastReceiver {

	final YBRecharge activity;

	FreshOrderReceiver(YBRecharge context) {
		activity = context;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		Logger.logInfo(activity.TAG, "action" + intent.getAction());
		if ("com.easyinvest.freshorder".equals(intent.getAction())) {
			activity.finish();
		}
	}
}
