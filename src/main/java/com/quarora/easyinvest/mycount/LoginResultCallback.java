/*
 * Handles the server reply to a login request from LoginFragment. A failed call or null body
 * clears the logging-in state and shows the captcha row for result code 1104, or a toast with the
 * code otherwise. It then either refreshes the visible captcha or quietly requests a new one. A
 * success records the user id in AppConfig, saves the user and the save-password choice, and marks
 * the application logged in. It then notifies the fragment's LoginListener and opens
 * RegisterPhoneActivity when the user has no bound phone.
 */
package com.quarora.easyinvest.mycount;

import android.content.Intent;
import android.view.View;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.base.FragmentCallback;
import com.quarora.easyinvest.mycount.bean.LoginUserResponse;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.LoginState;
import com.quarora.easyinvest.util.Logger;

/**
 * 用户登陆的结果回调.
 * 
 * @ClassName: LoginResultCallback
 * 
 */
final class LoginResultCallback implements FragmentCallback {
    final LoginFragment fragment;

    LoginResultCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object obj, boolean isWork, int resultCode) {
        LoginUserResponse res = (LoginUserResponse) obj;
        if (!isWork || res == null) {
            LoginFragment.resetLoggingIn(fragment);
            if (1104 == resultCode) {
                // 此处需要显示验证码.
                if (!fragment.verifyLayout.isShown()) {
                    fragment.verifyLayout.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.showToast("登录失败，请稍后再试errocode：" + resultCode);
            }

            // Checked after the branch above, so a 1104 reply that just made the row visible also
            // gets a fresh image; otherwise the stored code is dropped before a new one is
            // requested.
            if (fragment.verifyLayout.isShown()) {
                fragment.refreshCaptcha();
            } else {
                fragment.verifyCode = null;
                LoginFragment.requestCaptchaSilently(fragment);
            }
        } else {
            // 没有出错的情况.
            AppConfig.userId = res.getUser_info().getUser_id();
            LoginFragment.saveUser(fragment, res);
            LoginFragment.saveSavePwdState(fragment);
            // 正常的信息.
            MyApplication.getInstance().setLoginState(LoginState.LOGINED);
            MyApplication.getInstance().setUserInfo(res.getUser_info());
            if (null != fragment.listener) {
                fragment.listener.onLoginSuccess(res.getUser_info());
            } else {
                Logger.logError(getClass().getSimpleName(), "loginListen is null.");
            }
            // 用户未绑定手机号，进入手机绑定。
            if ("0".equals(res.getUser_info().getUser_phone_yn())) {
                Intent bindActivity = new Intent(fragment.getActivity(),
                        RegisterPhoneActivity.class);
                fragment.startActivity(bindActivity);
                // 启动切换动画
                AppUtil.playEnterAnimation(fragment.getActivity());
            }

        }
    }

}
