/*
 * Handles the captcha request result for LoginActivity: on success it stores the returned verify
 * value and resumes a pending login; on failure it clears that value and, during a login, reveals
 * the verification row and fetches its image.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.Captcha;

final class CaptchaCallback implements ActivityCallback {
    final LoginActivity activity;

    CaptchaCallback(LoginActivity loginactivity) {
        this.activity = loginactivity;
    }

    @Override
    public final void onResult(Object obj, boolean success,
                               int requestCode) {
        Captcha captcha = (Captcha) obj;
        if (success) {
            activity.verifyCode = captcha.getVerify();
            if (activity.loggingIn) {
                activity.doLogin();
            }
        } else {
            activity.verifyCode = null;
            // 0 is View.VISIBLE, so the image is requested only the first time the row is
            // revealed, not on every failure.
            if (activity.loggingIn
                    && activity.verifyLayout.getVisibility() != 0) {
                activity.verifyLayout.setVisibility(View.VISIBLE);
                activity.requestVerifyImage();
            }
        }
    }
}
