/*
 * Reports whether the device has a connected mobile or Wi-Fi network by asking ConnectivityManager
 * about each type separately.
 */
package com.quarora.easyinvest.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class NetworkUtil {

	private static Uri            preferApnUri        = Uri.parse("content://telephony/carriers/preferapn");

	
	/**
	 * 判断手机是否联网（移动网络或 WiFi 已连接）
	 */
	public static boolean isNetworkAvailable(Context context) {
		// A null context counts as no network.
		if (context == null)
			return false;
		
		boolean isMobileConnected = false;
		boolean isWifiConnected = false;
		
		if (context != null) {
			// A missing ConnectivityManager leaves the flag false instead of failing.
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm != null) {
				NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
				if (info != null && info.isConnected()) {
					isMobileConnected = true;
				}
			}
		}
		
		if (context != null) {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm != null) {
				NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				if (info != null && info.isConnected()) {
					isWifiConnected = true;
				}
			}
		}
		
		// Only these two network types are checked, so a connection of any other type reports
		// false.
		return isMobileConnected || isWifiConnected;
	}

}
