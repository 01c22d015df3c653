/*
 * Handles the result of ForgetLoginPwdActivity's verification check. A result of "0" opens
 * SetLoginPwdActivity and closes this screen with the exit animation. Any other result shows the
 * server's result_msg, and a failed request or null body shows a fixed toast.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Intent;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.SetLoginPwdActivity;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.util.AppUtil;

final class ForgetPwdCheckCallback implements ActivityCallback{

	ForgetPwdCheckCallback(ForgetLoginPwdActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onResult(Object data, boolean success, int request) {
		ResultRes res = (ResultRes) data;
		if(success && res != null){
			if("0".equals(res.getResult())){
				Intent intent = new Intent(activity.appContext, SetLoginPwdActivity.class);
				activity.startActivity(intent);
				// Finishing removes this screen from the back stack, so going back from the new
				// screen does not return here.
				activity.finish();
				AppUtil.playExitAnimation(activity);
			}else{
				Toast.makeText(activity.appContext, res.getResult_msg(), Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(activity.appContext, "\u5931\u8d25", Toast.LENGTH_SHORT).show();
		}
	}

	private final ForgetLoginPwdActivity activity;
}
