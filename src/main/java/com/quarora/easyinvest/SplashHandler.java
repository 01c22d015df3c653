/*
 * Drives the splash flow. Message 1 starts a captcha request when there is a cached account, and
 * message 69 releases the handler and opens the next page.
 */
package com.quarora.easyinvest;

import android.os.Handler;
import android.os.Message;

import com.quarora.easyinvest.mycount.bean.Captcha;
import com.quarora.easyinvest.net.request.RequestPacket;

final class SplashHandler extends Handler {
	final SplashActivity activity;

	SplashHandler(SplashActivity activity) {
		this.activity = activity;
	};

	@Override
	public final void dispatchMessage(Message msg) {
		// Because dispatchMessage itself is overridden, messages are routed only by what, and any
		// other what value is ignored.
		switch (msg.what) {
		case 1:
			if (activity.cachedAccount != null) {
				Captcha captcha = new Captcha();
				RequestPacket requestPacket = new RequestPacket<Captcha>(R.string.captchaUrl, Captcha.class, activity.getApplicationContext(),
						captcha);
				SplashActivity.startRequest(activity, requestPacket, activity.captchaCallback);
			}
			break;
		case 69:
			SplashActivity.releaseHandler(activity);
			SplashActivity.startNextPage(activity);
			break;
		}
	}
}
