/*
 * Counts down a 60-second resend wait on the register screen's verify button, ticking once per
 * second. The button stays unclickable and shows the seconds left, then becomes clickable again
 * with resend text.
 */
package com.quarora.easyinvest.mycount.activity;

import android.os.CountDownTimer;

final class CodeCountDownTimer extends CountDownTimer {
    final RegisterActivity activity;

    public CodeCountDownTimer(RegisterActivity activity) {
        super(60000, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.verifyButton.setText("重发验证码");
        activity.verifyButton.setClickable(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        activity.verifyButton.setClickable(false);
        activity.verifyButton.setText(millisUntilFinished / 1000 + "秒后重发");
    }
}
