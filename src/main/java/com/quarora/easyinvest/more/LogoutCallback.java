/*
 * Completes a logout from MoreFragment no matter what the server answered. It clears the login
 * state, user info, stored user id and session cookie, notifies the host activity, and wipes the
 * current user's cached data. The server's answer only decides whether an error is logged.
 */
package com.quarora.easyinvest.more;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.base.FragmentCallback;
import com.quarora.easyinvest.mycount.UserCacheCleaner;
import com.quarora.easyinvest.mycount.bean.LogoutResponse;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.LoginState;
import com.quarora.easyinvest.util.Logger;

final class LogoutCallback implements FragmentCallback {

	LogoutCallback(MoreFragment fragment2) {
		fragment = fragment2;
	}

	final MoreFragment fragment;

	@Override
	public final void onResult(Object obj, boolean flag, int requestType) {
		LogoutResponse logoutResponse = (LogoutResponse) obj;
		MyApplication.getInstance().setLoginState(LoginState.LOGOUT);
		MyApplication.getInstance().setUserInfo(null);
		AppConfig.userId = null;
		AppConfig.sessionCookie = null;
		// hostActivity may be unset, so it is notified only when present.
		if (fragment.hostActivity != null) {
			fragment.hostActivity.onLogout();
		}
		UserCacheCleaner userCacheCleaner = new UserCacheCleaner(
				fragment.getActivity().getApplicationContext());
		userCacheCleaner.clearCurrentUser();
		// Checking flag first means logoutResponse is read only for a completed request; any reply
		// other than "ok", in any letter case, is logged.
		if (flag && !"ok".equalsIgnoreCase(logoutResponse.getLogout())) {
			Logger.logError(
					getClass().getSimpleName(), "mLogoutListener is null");
		}
	}
}
