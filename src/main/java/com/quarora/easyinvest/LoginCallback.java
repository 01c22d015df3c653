/*
 * Finishes the splash login step: it schedules the move to the next page and, when login
 * succeeded, stores the account and the user state.
 */
package com.quarora.easyinvest;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.UserSaver;
import com.quarora.easyinvest.mycount.bean.LoginUserResponse;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.LoginState;

final class LoginCallback implements ActivityCallback {
	final SplashActivity activity;

	LoginCallback(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(Object result, boolean success, int errorCode) {
		LoginUserResponse loginUserResponse = (LoginUserResponse) result;
		long currentTime = System.currentTimeMillis();
		long timeSpend = currentTime - activity.startTime;
		// keep the splash screen visible for at least 2.5 seconds
		if (activity.handler != null) {
			// Removing any pending 69 first leaves a single scheduled page change. If startTime
			// was 1000 ms ago the delay is 1500 ms, and after 3000 ms it is 0. This runs whether
			// or not login succeeded.
			activity.handler.removeMessages(69);
			activity.handler.sendEmptyMessageDelayed(69, 2500 - timeSpend > 0 ? 2500 - timeSpend : 0);
		}
		if (success) {
			// Only a successful login sets the global user id, marks the cached account remembered
			// with a fresh login time, saves it through UserSaver and updates MyApplication.
			AppConfig.userId = loginUserResponse.getUser_info().getUser_id();
			activity.cachedAccount.setRemembered(true);
			activity.cachedAccount.setLoginTime(System.currentTimeMillis());
			UserSaver saver = new UserSaver(activity.appContext, activity.cachedAccount);
			saver.saveUser();
			MyApplication.getInstance().setLoginState(LoginState.LOGINED);
			MyApplication.getInstance().setUserInfo(loginUserResponse.getUser_info());
		}
	}
}
