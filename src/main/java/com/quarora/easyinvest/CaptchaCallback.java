/*
 * Continues automatic login once a captcha request returns. On success it decrypts the cached
 * account's password and builds a login request that carries the captcha verify value and any push
 * channel and user ids. It then hands the request to SplashActivity.startRequest with the
 * activity's requestCallback. On failure nothing is sent.
 */
package com.quarora.easyinvest;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.Captcha;
import com.quarora.easyinvest.mycount.bean.LoginUserRequest;
import com.quarora.easyinvest.mycount.bean.LoginUserResponse;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.BaiduPushHelper;
import com.quarora.easyinvest.util.DesCipher;
import com.quarora.easyinvest.util.Logger;

final class CaptchaCallback implements ActivityCallback {
	final SplashActivity activity;

	CaptchaCallback(SplashActivity activity) {
		this.activity = activity;
	}

	private String verifyCode;

	@Override
	public final void onResult(Object result, boolean success,
			int errorCode) {
		// The cast runs before success is checked, so result must be a Captcha or null even when
		// the request failed.
		Captcha captcha = (Captcha) result;
		if (success) {
			verifyCode = captcha.getVerify();
			// The cached password is DES-encrypted with AppConfig.defaultSecret. Any exception
			// while decrypting or building the request is caught below and logged, and no login
			// request is sent.
			DesCipher des = new DesCipher(AppConfig.defaultSecret);
			try {
				String pwd = des.decrypt(activity.cachedAccount.getPwd());
				LoginUserRequest loginUserRequest = new LoginUserRequest(
						activity.cachedAccount.getUsername(), pwd, verifyCode);
				String baiduId = BaiduPushHelper
						.getBaiduId(activity.getApplicationContext());
				// stored as "channelId&userId"
				if (baiduId != null && baiduId.length() > 0) {
					String[] ids = baiduId.split("&");
					// A value such as "a&b" sets both ids. A value without exactly one separator
					// leaves both unset.
					if (ids.length == 2) {
						loginUserRequest.setPush_channel_id(ids[0]);
						loginUserRequest.setPush_user_id(ids[1]);
					}
				}
				loginUserRequest.setDevice_type("android");

				RequestPacket requestPacket = new RequestPacket<LoginUserResponse>(
						R.string.loginUrl, LoginUserResponse.class,
						activity.appContext, loginUserRequest);
				SplashActivity.startRequest(activity, requestPacket,
						activity.requestCallback);
			} catch (Exception e) {
				Logger.logError(getClass().getSimpleName(), "auto login failed.");
			}
		}
	}
}
