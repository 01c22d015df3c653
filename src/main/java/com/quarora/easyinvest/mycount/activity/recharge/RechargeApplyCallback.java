/*
 * Handles the reply to a recharge application. On result "0" it stores the returned order id on
 * the activity and opens the web recharge page with the reply's url, that order id and the entered
 * amount; otherwise a toast reports the failure.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.content.Intent;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.YBRechargeRes;
import com.quarora.easyinvest.util.AppUtil;

/**
 * 充值入口回调
 * 
 */
final class RechargeApplyCallback implements ActivityCallback {
	final YBRecharge activity;

	RechargeApplyCallback(YBRecharge context) {
		this.activity = context;
	}

	@Override
	public final void onResult(Object data, boolean success, int resultcode) {
		YBRechargeRes result = (YBRechargeRes) data;
		if (success) {
			if ("0".equals(result.getResult())) {
				Intent intent = new Intent(activity, YBWebRecharge.class);
				// 记录订单号
				activity.pendingOrderId = result.getOrder_id();
				intent.putExtra("url", result.getUrl());
				intent.putExtra("orderId", activity.pendingOrderId);
				// The amount is read from the input when the reply arrives, not taken from the
				// request that was sent.
				intent.putExtra("money", activity.amountInput.getValue());
				activity.startActivity(intent);
				AppUtil.playEnterAnimation(activity);

			} else {
				Toast.makeText(activity.getApplicationContext(),
						"申请充值失败," + result.getResult_msg(), Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			activity.showToast("申请充值失败");
		}
	}
}
