/*
 * Handles the reply to a debt purchase: on result "0" it shows success, lowers the cached balance,
 * returns TYPE_TWO to the caller and closes; otherwise it shows a failure toast.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.util.AppUtil;

final class BuyFinanceResultCallback implements ActivityCallback {
	final BuyFinanceDetailActivity activity;

	BuyFinanceResultCallback(BuyFinanceDetailActivity buyFinanceDetailActivity) {
		this.activity = buyFinanceDetailActivity;
	}

	@Override
	public void onResult(Object result, boolean success, int code) {
		ResultRes resultRes = (ResultRes) result;
		
		if (success) {
			// Only result "0" counts as a completed purchase; any other value is reported together
			// with the server's result_msg.
			if ("0".equals(resultRes.getResult())) {
				Toast.makeText(this.activity.getApplicationContext(), "购买成功", Toast.LENGTH_SHORT).show();
				UserInfo userInfo = MyApplication.getInstance().userInfo;
				// With no cached user, the balance step is skipped, but the activity still returns
				// its result and closes.
				if (userInfo != null) {
					// deduct the paid amount from the locally cached balance
					userInfo.setReal_money(String.valueOf(AppUtil.toDouble(userInfo.getReal_money())
							- AppUtil.toDouble(this.activity.paidMoneyView.getMoneyText().toString().trim())));
				}
				Intent intent = new Intent();
				intent.putExtra(BuyFinanceRightFrag.EXTRA_EDIT_DEBT_TYPE, BuyFinanceRightFrag.TYPE_TWO);
				// -1 is Activity.RESULT_OK; the TYPE_TWO extra goes back to the caller under
				// EXTRA_EDIT_DEBT_TYPE.
				this.activity.setResult(Activity.RESULT_OK, intent);
				AppUtil.hideKeyboard(this.activity);
				activity.finish();
			} else {
				Toast.makeText(this.activity.getApplicationContext(), "购买失败：" + resultRes.getResult_msg(), Toast.LENGTH_SHORT).show();
			}
		} else {
			// A failed request, as opposed to a refused purchase, gets a generic "purchase failed,
			// try again later" message.
			activity.showToast("购买失败请稍后再试");
		}
	}
}
