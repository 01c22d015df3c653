/*
 * Drives the resend button of RegisterPhoneActivity: for sixty seconds it keeps the button
 * unclickable and shows the whole seconds left, then makes it clickable again with a resend label.
 */
package com.quarora.easyinvest.mycount;

import android.os.CountDownTimer;

/**
 * The countdown timer for Send Captcha.
 * 
 * @ClassName: CaptchaCountDownTimer
 * 
 */
final class CaptchaCountDownTimer extends CountDownTimer {
    final RegisterPhoneActivity activity;

    public CaptchaCountDownTimer(RegisterPhoneActivity activity) {
        super(60 * 1000, 1000);// 总时间,计时器精度
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.sendCodeButton.setText("重发验证码");
        activity.sendCodeButton.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 不可点击
        activity.sendCodeButton.setClickable(false);
        // Integer division rounds down: at 59,400 ms left the button shows 59.
        activity.sendCodeButton.setText(millisUntilFinished / 1000 + "秒后重发");
    }

}
