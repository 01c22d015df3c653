/*
 * Handles the answer to a captcha request for LoginFragment and decides whether a pending login
 * goes ahead or the captcha row appears.
 */
package com.quarora.easyinvest.mycount;

import android.view.View;

import com.quarora.easyinvest.base.FragmentCallback;
import com.quarora.easyinvest.mycount.bean.Captcha;

/**
 * 获取验证码的结果回调.
 * 
 * @ClassName: CaptchaResultCallback
 * 
 */
final class CaptchaResultCallback implements FragmentCallback {
    final LoginFragment fragment;

    CaptchaResultCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object obj, boolean isWork, int resultCode) {
        Captcha res = (Captcha) obj;
        if (isWork) {
            // A successful answer stores the code, and if a login is waiting (loggingIn) it is
            // retried at once.
            fragment.verifyCode = res.getVerify();
            if (fragment.loggingIn) {
                fragment.login();
            }
        } else {
            // On failure the code is cleared; the captcha row is shown and an image fetched only
            // while a login is pending and the row is still hidden, so repeated failures do not
            // refetch here.
            fragment.verifyCode = null;
            // 要求输入验证码.
            if (fragment.loggingIn && fragment.verifyLayout.getVisibility() != View.VISIBLE) {
                fragment.verifyLayout.setVisibility(View.VISIBLE);
                fragment.refreshCaptcha();
            }
        }
    }
}
