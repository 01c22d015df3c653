/*
 * On a successful login reply, this callback shows the returned user name in the activity's
 * user-name text and stores the returned user id in AppConfig.userId. A failed reply leaves both
 * unchanged.
 */
package com.quarora.easyinvest.test;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.LoginUserResponse;
import com.quarora.easyinvest.util.AppConfig;

final class LoginCallback implements ActivityCallback {

	LoginCallback(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object response, boolean flag, int whichOne) {
		LoginUserResponse loginUserResponse = (LoginUserResponse) response;
		if (flag) {
			// 服务器返回了登陆信息，登录成功，
			activity.tvUsername.setText(loginUserResponse.getUser_info().getUser_name());
			AppConfig.userId = loginUserResponse.getUser_info().getUser_id();
		}
	}

	private final TestActivity activity;
}
