/*
 * Handles the reply to a discount edit or a debt transfer; the static currentType picks the
 * wording, with TYPE_TWO meaning transfer, and success sets RESULT_OK and closes the activity.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.app.Activity;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;

final class EditDebtDiscountCallback implements ActivityCallback {
	final EditDebtDiscountActivity activity;

	EditDebtDiscountCallback(EditDebtDiscountActivity editDebtDiscountActivity) {
		this.activity = editDebtDiscountActivity;
	}

	@Override
	public void onResult(Object result, boolean success , int code) {
		ResultRes resultRes = (ResultRes) result;
		
		// A null reply is treated the same as a failed request.
		if (success && resultRes != null) {
			// Only result "0" counts as success; any other value shows the server's result_msg and
			// keeps the screen open.
			if ("0".equals(resultRes.getResult())) {
				boolean isTransfer = EditDebtDiscountActivity.currentType == EditDebtDiscountActivity.TYPE_TWO;
				if (isTransfer) {
					Toast.makeText(activity.getApplicationContext(), "债权转让成功", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(activity.getApplicationContext(), "债权折扣修改成功", Toast.LENGTH_SHORT).show();
				}
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
			} else {
				Toast.makeText(activity.getApplicationContext(), resultRes.getResult_msg(), Toast.LENGTH_SHORT).show();
			}
		} else {
			// Failure messages use the same type check, reading either "transfer failed" or
			// "discount change failed".
			boolean isTransfer = EditDebtDiscountActivity.currentType == EditDebtDiscountActivity.TYPE_TWO;
			if (isTransfer) {
				activity.showToast("债权转让失败");
			} else {
				activity.showToast("债权折扣修改失败");
			}
		}
	}
}
