/*
 * Handles push-service callbacks: bind and unbind results, passthrough messages, notification
 * clicks and tag operations. Every callback logs its arguments. Bind and unbind also record the
 * binding state through BaiduPushHelper, and a notification click opens the app and, when custom
 * content is present, a web page named in it. Activities are started from the application context,
 * not from the context passed in.
 */
package com.quarora.easyinvest.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.frontia.api.FrontiaPushMessageReceiver;
import com.quarora.easyinvest.MainActivity;
import com.quarora.easyinvest.base.PushCommonWebActivity;
import com.quarora.easyinvest.util.BaiduPushHelper;
import com.quarora.easyinvest.util.Logger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPushMessageReceiver extends FrontiaPushMessageReceiver {
	public static final String TAG = MyPushMessageReceiver.class
			.getSimpleName();

	@Override
	public void onBind(final Context context, final int errorCode,
			final String appid, final String userId, final String channelId,
			final String requestId) {
		String responseString = "onBind errorCode=" + errorCode + " appid="
				+ appid + " userId=" + userId + " channelId=" + channelId
				+ " requestId=" + requestId;
		Logger.logInfo(TAG, responseString);

		// Only a successful bind (error code 0) saves the flag and the channel and user ids; a
		// failed bind saves nothing.
		if (errorCode == 0) {
			BaiduPushHelper.saveBindFlag(context, true);
			BaiduPushHelper.saveBaiduId(context, channelId, userId);
		}
	}

	@Override
	public void onMessage(final Context context, final String message,
			final String customContentString) {
		String messageString = "透传消息 message=\"" + message
				+ "\" customContentString=" + customContentString;
		Logger.logInfo(TAG, messageString);

		// Custom content is optional; if it is not valid JSON the exception is printed and the
		// message is otherwise ignored.
		if (!TextUtils.isEmpty(customContentString)) {
			JSONObject customJson = null;
			try {
				customJson = new JSONObject(customContentString);
				String myvalue = null;
				if (!customJson.isNull("mykey")) {
					myvalue = customJson.getString("mykey");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onNotificationClicked(final Context context,
			final String title, final String description,
			final String customContentString) {
		String notifyString = "通知点击 title=\"" + title + "\" description=\""
				+ description + "\" customContent=" + customContentString;
		Logger.logInfo(TAG, notifyString);

		// MainActivity starts on every click, before the custom content is read and whatever it
		// contains.
		Intent intent = new Intent();
		intent.setClass(context.getApplicationContext(),
				MainActivity.class);
		// NEW_TASK is required because the activity is started from the application context rather
		// than an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.getApplicationContext().startActivity(intent);

		if (!TextUtils.isEmpty(customContentString)) {
			JSONObject customJson = null;
			try {
				customJson = new JSONObject(customContentString);
				String u = null;
				// Key u holds the page url and t its title; a missing or JSON-null key leaves that
				// extra null.
				if (!customJson.isNull("u")) {
					u = customJson.getString("u");
				}
				String t = null;
				if (!customJson.isNull("t")) {
					t = customJson.getString("t");
				}
				// The web activity opens on top of MainActivity; when the JSON is malformed only
				// MainActivity appears.
				Intent commonIntent = new Intent(
						context.getApplicationContext(),
						PushCommonWebActivity.class);
				commonIntent.putExtra("title", t);
				commonIntent.putExtra("url", u);
				commonIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.getApplicationContext().startActivity(commonIntent);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Tag results are only logged and nothing is stored.
	 */
	@Override
	public void onSetTags(final Context context, final int errorCode,
			final List<String> sucessTags, final List<String> failTags,
			final String requestId) {
		String responseString = "onSetTags errorCode=" + errorCode
				+ " sucessTags=" + sucessTags + " failTags=" + failTags
				+ " requestId=" + requestId;
		Logger.logInfo(TAG, responseString);
	}

	@Override
	public void onDelTags(final Context context, final int errorCode,
			final List<String> sucessTags, final List<String> failTags,
			final String requestId) {
		String responseString = "onDelTags errorCode=" + errorCode
				+ " sucessTags=" + sucessTags + " failTags=" + failTags
				+ " requestId=" + requestId;
		Logger.logInfo(TAG, responseString);
	}

	@Override
	public void onListTags(final Context context, final int errorCode,
			final List<String> tags, final String requestId) {
		String responseString = "onListTags errorCode=" + errorCode + " tags="
				+ tags;
		Logger.logInfo(TAG, responseString);
	}

	@Override
	public void onUnbind(final Context context, final int errorCode,
			final String requestId) {
		String responseString = "onUnbind errorCode=" + errorCode
				+ " requestId = " + requestId;
		Logger.logInfo(TAG, responseString);

		// A successful unbind clears the bind flag, but the saved ids are not removed here.
		if (errorCode == 0) {
			BaiduPushHelper.saveBindFlag(context, false);
		}

	}

}
