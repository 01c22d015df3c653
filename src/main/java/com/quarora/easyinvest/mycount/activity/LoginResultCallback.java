/*
 * Handles the login request's result for LoginActivity. On success it records the user id
 * globally, saves the account and the remember choice, marks the app as logged in, returns the
 * user info to the caller as the "userinfo" extra and closes the screen. On failure it clears the
 * logging-in flag and shows either the verification row (code 1104) or a toast carrying the code,
 * then fetches a new captcha image or value.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.LoginUserResponse;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.LoginState;

final class LoginResultCallback implements ActivityCallback {
    final LoginActivity activity;

    LoginResultCallback(LoginActivity loginactivity) {
        this.activity = loginactivity;
    }

    @Override
    public final void onResult(Object obj, boolean success,
                               int requestCode) {
        LoginUserResponse res = (LoginUserResponse) obj;
        if (success) {
            AppConfig.userId = res.getUser_info().getUser_id();
            activity.saveLoginUser(res);
            activity.saveRememberChoice();
            activity.onLoginSuccess();
            MyApplication.getInstance().setLoginState(LoginState.LOGINED);
            MyApplication.getInstance().setUserInfo(res.getUser_info());

            Bundle bundle = new Bundle();
            bundle.putSerializable("userinfo", res.getUser_info());
            Intent intent = new Intent();
            intent.putExtras(bundle);
            activity.setResult(activity.resultCode, intent);
            activity.finish();
            AppUtil.playExitAnimation(activity);

        } else {
            activity.loggingIn = false;
            if (1104 == requestCode) {
                if (!activity.verifyLayout.isShown())
                    activity.verifyLayout.setVisibility(View.VISIBLE);
            } else {
                activity.showToast((new StringBuilder("登录失败，请稍后再试errocode：")).append(
                        requestCode).toString());
            }
            // Refresh the verification for the next attempt: if the row is visible, it gets a new
            // image; otherwise the stored verify value is cleared and requestCaptcha(false) asks
            // for a fresh one.
            if (activity.verifyLayout.isShown())
                activity.requestVerifyImage();
            else {
                activity.verifyCode = null;
                activity.requestCaptcha(false);
            }
        }
    }
}
