/*
 * Completes a successful login for MainActivity's cached account. It stores the returned user id
 * in AppConfig, marks the account remembered with the current login time, persists it through
 * UserSaver, and sets the application to logged in with the returned user info. A failed result
 * changes nothing and is not retried.
 */
package com.quarora.easyinvest;

import com.quarora.easyinvest.base.RequestCallback;
import com.quarora.easyinvest.mycount.UserSaver;
import com.quarora.easyinvest.mycount.bean.LoginUserResponse;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.LoginState;

final class LoginResultCallback implements RequestCallback {
    final MainActivity activity;

    LoginResultCallback(MainActivity activitya) {
        activity = activitya;
    }

    public final void onResult(Object result, boolean success) {
        LoginUserResponse response = (LoginUserResponse) result;
        if (success) {
            AppConfig.userId = response.getUser_info().getUser_id();
            activity.cachedAccount.setRemembered(true);
            activity.cachedAccount.setLoginTime(System.currentTimeMillis());
            new UserSaver(activity.getApplicationContext(), activity.cachedAccount).saveUser();
            MyApplication.getInstance().setLoginState(LoginState.LOGINED);
            MyApplication.getInstance().setUserInfo(response.getUser_info());
        }
    }

    public final boolean shouldRetry() {
        return false;
    }
}
