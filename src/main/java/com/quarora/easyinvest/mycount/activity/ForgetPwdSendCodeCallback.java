/*
 * Handles the reply to a verification-code send in ForgetLoginPwdActivity, and stops the button
 * countdown whenever the send did not go through.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;

final class ForgetPwdSendCodeCallback implements ActivityCallback{

	ForgetPwdSendCodeCallback(ForgetLoginPwdActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onResult(Object data, boolean success, int requestCode) {
		ResultRes res = (ResultRes) data;
		if (success){
			if(res != null){
				if("1".equals(res.getResult())){
					// CountDownTimer.cancel does not call onFinish, so onFinish is called directly
					// to restore the button before the timer stops; result "1" is handled this
					// way.
					activity.countDownThread.onFinish();
					activity.countDownThread.cancel();
					Toast.makeText(activity.appContext, res.getResult_msg(), Toast.LENGTH_SHORT).show();
				}else{
					// Any other result keeps the countdown running and shows the server's message.
					Toast.makeText(activity.appContext, res.getResult_msg(), Toast.LENGTH_SHORT).show();
				}
			}else{
				// A null body, like a failed request below, also resets the button.
				activity.countDownThread.onFinish();
				activity.countDownThread.cancel();
				Toast.makeText(activity.appContext, "\u83b7\u53d6\u5931\u8d25", Toast.LENGTH_SHORT).show();
			}
		}else{
			activity.countDownThread.onFinish();
			activity.countDownThread.cancel();
			Toast.makeText(activity.appContext, "\u83b7\u53d6\u5931\u8d25", Toast.LENGTH_SHORT).show();
		}
	}
	
	private final ForgetLoginPwdActivity activity;
}
