/*
 * Receives the captcha reply and stores its verify value on the activity, or null on failure.
 * LoginClickListener sends that value with the next login.
 */
package com.quarora.easyinvest.test;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.Captcha;

final class CaptchaCallback implements ActivityCallback {

	CaptchaCallback(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object response, boolean flag, int command) {
		Captcha captchaUrl = (Captcha) response;
		if (flag) {
			activity.captchaVerify = captchaUrl.getVerify();
		} else {
			activity.captchaVerify = null;
		}
	}

	private final TestActivity activity;
}
