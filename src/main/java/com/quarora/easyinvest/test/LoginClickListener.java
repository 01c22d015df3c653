/*
 * Handles a tap on the commit button by reading the typed user name and password plus the captcha
 * value the activity holds. It wraps them in a request packet for the login URL resource and sends
 * it through the activity, so that LoginCallback handles the reply.
 */
package com.quarora.easyinvest.test;

import android.view.View;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.bean.LoginUserRequest;
import com.quarora.easyinvest.mycount.bean.LoginUserResponse;
import com.quarora.easyinvest.net.request.RequestPacket;

final class LoginClickListener implements View.OnClickListener {

	LoginClickListener(TestActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onClick(View arg0) {
		String userName = activity.etUsername.getText().toString();
		String password = activity.etPassword.getText().toString();
		// captchaVerify stays null until the captcha request succeeds, so a login sent earlier
		// carries null.
		LoginUserRequest loginUserRequest = new LoginUserRequest(userName, password, activity.captchaVerify);

		RequestPacket<LoginUserResponse> loginUser = new RequestPacket<LoginUserResponse>(
				R.string.loginUrl,
				LoginUserResponse.class,
				activity.appContext,
				loginUserRequest);

		activity.sendRequest(loginUser, activity.loginCallback);
	}

	private final TestActivity activity;
}
