/*
 * Applies the order status reply to the recharge result screen. Result "0" shows the paid amount,
 * adds it to a running total through addRealMoney, shows the operation button, hides the re-query
 * button and calls markPaid. Any other result, or a failed query, shows the message, hides the
 * operation button, shows the re-query button and opens the check-failure dialog.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.view.View;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.OrderRes;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;

/**
 * 充值回调函数
 * 
 */
final class OrderResultCallback implements ActivityCallback {

	final YBRechargeResult activity;

	OrderResultCallback(YBRechargeResult context) {
		this.activity = context;
	}

	@Override
	public final void onResult(Object data, boolean success, int resultcode) {
		OrderRes orderRes = (OrderRes) data;
		if (success) {
			if ("0".equals(orderRes.getResult())) {
				AppUtil.toDouble(orderRes.getPay_fee());
				activity.realMoneyText.setText(orderRes.getPay_amount());

				// The label above shows the raw amount string, while the total receives it
				// converted to a double.
				YBRechargeResult.addRealMoney(AppUtil.toDouble(orderRes
						.getPay_amount()));
				// 充值成功
				activity.statusText.setText("恭喜，您已充值成功!");
				Toast.makeText(activity.getApplicationContext(), "恭喜，您已充值成功!",
						Toast.LENGTH_SHORT).show();
				activity.operationButton.setVisibility(View.VISIBLE);
				activity.regetButton.setVisibility(View.GONE);
				activity.markPaid();

			} else {
				Toast.makeText(activity.getApplicationContext(),
						orderRes.getResult_msg(), Toast.LENGTH_LONG).show();

				activity.statusText.setText(orderRes.getResult_msg());
				activity.operationButton.setVisibility(View.GONE);
				activity.regetButton.setVisibility(View.VISIBLE);
				activity.showCheckFailDialog();
			}
		} else {
			Logger.logInfo(activity.TAG, "获取充值结果失败");
			activity.statusText.setText("获取充值结果失败");
			Toast.makeText(activity.getApplicationContext(), "获取充值结果失败，请再刷新一次吧",
					Toast.LENGTH_SHORT).show();
			activity.operationButton.setVisibility(View.GONE);
			activity.regetButton.setVisibility(View.VISIBLE);
			activity.showCheckFailDialog();
		}
	}
}
