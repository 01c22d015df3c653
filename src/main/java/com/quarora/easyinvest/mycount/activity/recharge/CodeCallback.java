/*
 * Handles the reply to a payment verification code request. Result "0" starts the code button's
 * countdown and shows the tip view; any other result, or a failed request, resets the button,
 * hides the tip and shows a toast.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.view.View;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;

/**
 * 支付验证码回调函数
 * 
 */
final class CodeCallback implements ActivityCallback {

	final RechargeBankManage activity;

	CodeCallback(RechargeBankManage context) {
		this.activity = context;
	}

	@Override
	public final void onResult(Object data, boolean success, int resultcode) {
		// The reply is cast before success is checked; on the failure branch the cast value is not
		// read.
		ResultRes commonRes = (ResultRes) data;
		if (success) {
			String result = commonRes.getResult();
			if ("0".equals(result)) {
				activity.codeButton.startCountDown();
				activity.tipView.setVisibility(View.VISIBLE);
			} else {
				activity.codeButton.reset();
				activity.tipView.setVisibility(View.GONE);
				Toast.makeText(activity.getApplicationContext(), "支付验证码请求失败，" + commonRes.getResult_msg(),
						Toast.LENGTH_SHORT).show();
			}
		} else {
			activity.codeButton.reset();
			activity.tipView.setVisibility(View.GONE);
			activity.showToast("支付验证码请求失败，稍后再试");
		}
	}
}
