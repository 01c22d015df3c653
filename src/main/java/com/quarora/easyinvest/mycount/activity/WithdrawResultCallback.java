/*
 * Handles the withdrawal reply for InputTransPwdActivity. Result "0" shows a fixed toast, hands a
 * note map and the formatted amount to com.b.a.f.a, sets RESULT_OK and finishes, so the starting
 * activity gets the result in onActivityResult. Other results show a failure toast with the server
 * message, and a failed request or null body shows a fixed message through showToast.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Activity;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.util.AppUtil;

import java.util.HashMap;

final class WithdrawResultCallback implements ActivityCallback{

	WithdrawResultCallback(InputTransPwdActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onResult(Object data, boolean success, int requestCode) {
		ResultRes resultRes = (ResultRes) data;
		if (success && resultRes != null) {
			if ("0".equals(resultRes.getResult())) {
				Toast.makeText(activity.getApplicationContext(), "申请成功", Toast.LENGTH_SHORT)
						.show();
				HashMap<String, String> sale1Attributes = new HashMap<String, String>();
				sale1Attributes.put("note", "getMoney sucess");
				// The amount is the request's user_sub_money, formatted by AppUtil.formatMoney.
				com.b.a.f.a(activity, "account_getMoney", sale1Attributes, AppUtil.formatMoney(activity.request.getUser_sub_money()));
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
			} else {
				Toast.makeText(activity.getApplicationContext(), "申请失败, " + resultRes.getResult_msg(), Toast.LENGTH_SHORT)
						.show();
			}
		} else {
			activity.showToast("申请失败,请稍后再试");
		}
	
		
	}
	
	final InputTransPwdActivity activity;
}
