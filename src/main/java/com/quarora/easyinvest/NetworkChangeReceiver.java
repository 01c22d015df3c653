/*
 * Listens for connectivity broadcasts on behalf of MainActivity. Whenever the active network is
 * connected, it asks MainActivity to load the saved user.
 */
package com.quarora.easyinvest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quarora.easyinvest.util.Logger;

final class NetworkChangeReceiver extends BroadcastReceiver {
	final MainActivity activity;

	private NetworkChangeReceiver(MainActivity activity) {
		this.activity = activity;
	}

	// Package-level entry for MainActivity; the byte only distinguishes the signature.
	NetworkChangeReceiver(MainActivity activity, byte marker) {
		this(activity);
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// 得到网络连接信息
		String action = intent.getAction();
		// Broadcasts with any other action are ignored.
		if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
			return;
		}
		Logger.logDebug(MainActivity.TAG, "internet is change.");
		ConnectivityManager manager = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// 判断网络连接是否获取正常
		if (info != null && info.isConnected()) {
			Logger.logDebug(MainActivity.TAG, "has net.");
			// This runs on every connectivity broadcast that finds a connected network, so
			// loadSavedUser can be called more than once.
			MainActivity.loadSavedUser(activity);
		}
	}
}
