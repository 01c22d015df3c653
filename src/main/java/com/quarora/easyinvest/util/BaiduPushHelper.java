/*
 * Keeps the Baidu push service and its settings. startPush calls PushManager.startWork with the
 * manifest's api_key meta-data, but only while the stored PushMsg flag is on; stopPush calls
 * stopWork with no flag check. The enabled flag and the saved push id live in the "mydata"
 * preferences through PrefStore, while the bind flag goes to the default shared preferences.
 * setPushEnabled only records the flag, so starting or stopping the service takes a separate call.
 */
package com.quarora.easyinvest.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.baidu.android.pushservice.PushManager;

public final class BaiduPushHelper {
	public static String baiduId = "";

	/**
	 * 获取百度推送服务Id
	 *
	 */
	public static String getBaiduId(Context context) {
		// Returns null until saveBaiduId has run once, because PrefStore.getString defaults to
		// null.
		PrefStore prefStore = new PrefStore(context);
		return prefStore.getString("baiduID");
	}

	/**
	 * 获取AndroidManifest.xml里的meta-data元素信息
	 *
	 */
	private static String getMetaDataString(Context context, String key) {
		String tags = null;
		// Any failure gives null: a null context or key, no application info or metaData, an
		// absent key, or a swallowed NameNotFoundException. A value the manifest parses as a
		// number is not a String, so Bundle.getString also yields null for it.
		if ((context != null) && (key != null))
			try {
				ApplicationInfo appinf = context.getPackageManager()
						.getApplicationInfo(context.getPackageName(),
								PackageManager.GET_META_DATA);
                if(null==appinf)
                	return null;
                if(null==appinf.metaData)
                	return null;
                if(null!=appinf.metaData.getString(key)){
                    tags=appinf.metaData.getString(key);
                }
			} catch (PackageManager.NameNotFoundException notFoundException) {
			}
		return tags;
	}

	/**
	 * 保存百度推送服务Id
	 *
	 */
	public static void saveBaiduId(Context context, String channelId,
			String appId) {
		PrefStore prefStore = new PrefStore(context);
		// Joins the two ids with "&": channel "123" and app "456" are stored as "123&456", and a
		// null for either part is written as "null".
		prefStore.putString("baiduID", new StringBuilder(String.valueOf(channelId))
				.append("&").append(appId).toString());
	}

	public static void saveBindFlag(Context context, boolean flag) {
		String notify = "not";
		if (flag) {
			notify = "ok";
		}
		// commit writes synchronously, so the flag is on disk before this method returns.
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putString("bind_flag", notify);
		editor.commit();
	}

	/**
	 * 开启百度推送服务
	 *
	 */
	public static void startPush(Context context) {
		// When the flag is off this does nothing; the PushMsg flag counts as on until it is first
		// saved.
		if (isPushEnabled(context)) {
			PushManager.startWork(context, 0,
					getMetaDataString(context, "api_key"));
		}
	}

	/**
	 * 设置是否开启百度推送服务
	 *
	 */
	public static void setPushEnabled(Context context, boolean enabled) {
		PrefStore prefStore = new PrefStore(context);
		prefStore.putBoolean("PushMsg", enabled);
	}

	/**
	 * 关闭百度推送服务
	 *
	 */
	public static void stopPush(Context context) {
		PushManager.stopWork(context);
	}

	/**
	 * 判断百度推送服务是否开启
	 *
	 */
	public static boolean isPushEnabled(Context context) {
		PrefStore prefStore = new PrefStore(context);
		return prefStore.getBooleanOrTrue("PushMsg");
	}
}
