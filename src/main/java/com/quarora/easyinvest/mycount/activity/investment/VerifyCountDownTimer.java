/*
 * Drives the resend-code button with a 60-second countdown that ticks each second, keeping the
 * button disabled and showing the seconds left, then re-enables it with a resend label.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.os.CountDownTimer;

final class VerifyCountDownTimer extends CountDownTimer {
	final FindBackTransPwdActivity activity;

	public VerifyCountDownTimer(FindBackTransPwdActivity findBackTransPwdActivity) {
		super(60000L, 1000L);
		this.activity = findBackTransPwdActivity;
	}

	@Override
	public void onFinish() {
		activity.getCodeButton.setText("重发验证码");
		activity.getCodeButton.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		activity.getCodeButton.setClickable(false);
		// Seconds are rounded down, so 59,500 ms left shows "59秒后重发".
		activity.getCodeButton.setText(millisUntilFinished / 1000L + "秒后重发");
	}
}
