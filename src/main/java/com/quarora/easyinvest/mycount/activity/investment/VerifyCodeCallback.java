package com.quarora.easyinvest.mycount.activity.investment;

import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;

/**
 * Reply to a verify code request; result "1", a missing result or a failure stops the running countdown.
 */
final class VerifyCodeCallback implements ActivityCallback {
	final FindBackTransPwdActivity activity;

	VerifyCodeCallback(FindBackTransPwdActivity findBackTransPwdActivity) {
		this.activity = findBackTransPwdActivity;
	}

	@Override
	public void onResult(Object result, boolean success, int code) {
		ResultRes resultRes = (ResultRes) result;
		if (success) {
			if (resultRes != null) {
				if ("1".equals(resultRes.getResult())) {
					// stop the countdown so the code can be requested again
					activity.countDownTimer.onFinish();
					// Without cancel, later onTick calls would disable the resend button again.
					activity.countDownTimer.cancel();
					Toast.makeText(activity.appContext, resultRes.getResult_msg(), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(activity.appContext, resultRes.getResult_msg(), Toast.LENGTH_SHORT).show();
				}
			} else {
				activity.countDownTimer.onFinish();
				activity.countDownTimer.cancel();
				Toast.makeText(activity.appContext, "获取失败", Toast.LENGTH_SHORT).show();
			}
		} else {
			// On failure, onFinish makes the resend button clickable again.
			activity.countDownTimer.onFinish();
			activity.countDownTimer.cancel();
			Toast.makeText(activity.appContext, "获取失败", Toast.LENGTH_SHORT).show();
		}
	}
}
