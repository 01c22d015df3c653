/*
 * Handles the reply to NewReChargeActivity's recharge order request.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.content.Intent;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.RechargeOrderRes;
import com.quarora.easyinvest.util.AppUtil;

/**
 * Callback for getting recharge order
 * 
 */
final class RechargeOrderCallback implements
		ActivityCallback<RechargeOrderRes> {

	final NewReChargeActivity activity;

	RechargeOrderCallback(NewReChargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(RechargeOrderRes r, boolean success, int errorCode) {
		RechargeOrderRes res = r;
		if (success) {
			// Only result "0" goes on. Any other result shows the server's result_msg after the
			// failure prefix.
			if ("0".equals(res.getResult())) {
				// 轉到資料填寫頁面
				Intent intent = new Intent(activity, RechargeBankManage.class);
				// A non-empty bank list opens RechargeBankManage with the whole response and the
				// trimmed amount, for a result under activity.signRequestCode. An empty or missing
				// list goes straight to startUmpPay with the trade number.
				if (res != null && res.getBank_list() != null
						&& res.getBank_list().size() > 0) {
					intent.putExtra("RechargeOrderRes", res);
					intent.putExtra("amount", activity.moneyInput.getValue()
							.trim());
					activity.startActivityForResult(intent, activity.signRequestCode);
					AppUtil.playEnterAnimation(activity);
				} else {
					NewReChargeActivity.startUmpPay(activity, res.getTrade_no());
				}
			} else {
				Toast.makeText(activity.getApplicationContext(),
						"申请充值失败," + res.getResult_msg(), Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			// A failed request gets only the generic message; errorCode is not shown.
			activity.showToast("申请充值失败");
		}
	}
}
