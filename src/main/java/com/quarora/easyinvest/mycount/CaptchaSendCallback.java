/*
 * Handles the server reply to a request to send a verification code to a phone in
 * RegisterPhoneActivity. A failed call or null reply stops the resend countdown and shows a
 * generic failure toast. A reply whose result is "1" also stops it, showing the server's message,
 * and any other result leaves the countdown running.
 */
package com.quarora.easyinvest.mycount;

import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;

/**
 * 手机发送验证的回调.
 * 
 * @ClassName: CaptchaSendCallback
 * 
 */
final class CaptchaSendCallback implements ActivityCallback {
    final RegisterPhoneActivity activity;

    CaptchaSendCallback(RegisterPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj, boolean isWork, int resultCode) {
        ResultRes res = (ResultRes) obj;
        if (isWork) {
            if (null != res) {
                if ("1".equals(res.getResult())) {
                    // onFinish is called by hand first so the button is restored at once, because
                    // CountDownTimer.cancel does not run onFinish.
                    activity.countdownThread.onFinish();
                    activity.countdownThread.cancel();
                    Toast.makeText(activity.appContext, res.getResult_msg(), Toast.LENGTH_SHORT)
                            .show();
                }
            } else {
                activity.countdownThread.onFinish();
                activity.countdownThread.cancel();
                Toast.makeText(activity.appContext, "获取失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.countdownThread.onFinish();
            activity.countdownThread.cancel();
            Toast.makeText(activity.appContext, "获取失败", Toast.LENGTH_SHORT).show();
        }

    }
}
