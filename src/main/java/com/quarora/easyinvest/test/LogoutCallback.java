/*
 * On a successful logout reply, this callback shows the server's logout text in the user-name view
 * and clears AppConfig.userId whatever that text is. A failed reply changes nothing.
 */
package com.quarora.easyinvest.test;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.LogoutResponse;
import com.quarora.easyinvest.util.AppConfig;

final class LogoutCallback implements ActivityCallback {

	LogoutCallback(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object response, boolean flag, int whichOne) {
		LogoutResponse logoutResponse = (LogoutResponse) response;
		if (flag) {
			activity.tvUsername.setText(logoutResponse.getLogout());
			boolean logoutSuccess = "ok".equalsIgnoreCase(logoutResponse.getLogout());
			AppConfig.userId = null;
		}
	}

	private final TestActivity activity;
}
