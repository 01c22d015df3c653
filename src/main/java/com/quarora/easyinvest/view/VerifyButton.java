/*
 * Button that disables itself for a 60-second countdown and writes the remaining seconds on each
 * tick. When the countdown ends it re-enables with the retry text, and reset restores the initial
 * text. Each start cancels any running timer first, so only one timer writes the label.
 */
package com.quarora.easyinvest.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 获取验证码按钮：点击后60秒倒计时（"N秒后重发"），结束后显示重发文字
 */
public class VerifyButton extends Button {

	private int initialTextId, retryTextId;
	private CountDownTimer timer;

	public VerifyButton(Context context) {
		super(context);
	}

	public VerifyButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void setInitialText(int resId) {
		initialTextId = resId;
		setText(resId);
	}

	public final void setRetryText(int resId) {
		retryTextId = resId;
	}

	public final void startCountDown() {
		cancelTimer();
		setEnabled(false);
		timer = new CountDownTimer(60000L, 1000L) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Integer division, so 59400 ms left shows 59.
				setText(millisUntilFinished / 1000L + "秒后重发");
			}

			@Override
			public void onFinish() {
				stopCountdown();
			}
		}.start();
	}

	/** 结束倒计时，可重新获取 */
	public final void stopCountdown() {
		cancelTimer();
		setEnabled(true);
		// Zero means no retry text was set, so the last countdown label stays.
		if (retryTextId != 0) {
			setText(retryTextId);
		}
	}

	/** 回到初始状态 */
	public final void reset() {
		cancelTimer();
		setEnabled(true);
		if (initialTextId != 0) {
			setText(initialTextId);
		}
	}

	private void cancelTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
}
