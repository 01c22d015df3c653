/*
 * Handles the reply to the quick payment request. Result "0" shows a success toast, sets RESULT_OK
 * and finishes the bank activity so its caller receives the outcome; any other result, or a failed
 * request, only shows a toast and leaves the screen open.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.app.Activity;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;

/**
 * 快捷支付回调处理器
 * 
 */
final class PayCallback implements ActivityCallback {

	final RechargeBankManage activity;

	PayCallback(RechargeBankManage context) {
		activity = context;
	}

	@Override
	public final void onResult(Object data, boolean success, int resultcode) {
		ResultRes commonRes = (ResultRes) data;
		if (success) {
			String result = commonRes.getResult();
			if ("0".equals(result)) {
				Toast.makeText(activity.getApplicationContext(), "已成功充值到示例平台账号", Toast.LENGTH_SHORT)
						.show();
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
			} else {
				Toast.makeText(activity.getApplicationContext(), "支付验证码请求失败，" + commonRes.getResult_msg(),
						Toast.LENGTH_SHORT).show();
			}
		} else {
			activity.showToast("支付验证码请求失败，稍后再试");
		}
	}
}
