/*
 * Handles the reply checked by FindBackTransPwdActivity: result "0" opens SetTransPwdActivity with
 * the enter animation, and any other result shows the server's message.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Intent;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.util.AppUtil;

final class FindBackTransPwdCallback implements ActivityCallback {
	final FindBackTransPwdActivity activity;

	FindBackTransPwdCallback(FindBackTransPwdActivity findBackTransPwdActivity) {
		this.activity = findBackTransPwdActivity;
	}

	@Override
	public void onResult(Object result, boolean success, int code) {
		ResultRes resultRes = (ResultRes) result;
		// A failed request and a null reply both show a generic "failed" toast.
		if (success && resultRes != null) {
			if ("0".equals(resultRes.getResult())) {
				Intent intent = new Intent(activity.appContext, SetTransPwdActivity.class);
				// The current activity is not finished, so it stays on the back stack below the
				// new screen.
				activity.startActivity(intent);
				AppUtil.playEnterAnimation(activity);
			} else {
				Toast.makeText(activity.appContext, resultRes.getResult_msg(), Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity.appContext, "失败", Toast.LENGTH_SHORT).show();
		}
	}
}
