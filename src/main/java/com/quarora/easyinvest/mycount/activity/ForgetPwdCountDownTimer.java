/*
 * Counts down 60 seconds in one-second ticks on ForgetLoginPwdActivity's verification button.
 * While it runs, the button stays unclickable and shows the whole seconds left; at the end the
 * button gets a fixed label and becomes clickable again.
 */
package com.quarora.easyinvest.mycount.activity;

import android.os.CountDownTimer;

final class ForgetPwdCountDownTimer extends CountDownTimer{

	public ForgetPwdCountDownTimer(ForgetLoginPwdActivity activity) {
		super(60000L, 1000L);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.getVerifyButton.setText("重发验证码");
		activity.getVerifyButton.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		activity.getVerifyButton.setClickable(false);
		// Integer division, so 59400 ms shows as 59.
		activity.getVerifyButton.setText((new StringBuilder(String.valueOf(millisUntilFinished / 1000L))).append("秒后重发").toString());
	}
	
	private final ForgetLoginPwdActivity activity;
}
