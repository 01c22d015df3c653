/*
 * Handles the result of a turn-in request. When state is true and the result is "0", it shows any
 * message and closes the screen. Otherwise it shows the message and closes only if a message
 * exists, and does nothing if there is none.
 */
package com.quarora.easyinvest.invest;

import android.text.TextUtils;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.util.AppUtil;

/**
 * 转入 投资结果回调类
 */
final class RybTurnInResultCallback implements ActivityCallback {

	/**
	 * 转入 投资结果回调类
	 * @param activity 转入界面
	 */
	RybTurnInResultCallback(RybTurnInActivity activity) {
		this.activity = activity;
	}

	
	public final void onResult(Object object, boolean state, int opCode) {
		ResultRes result = (ResultRes) object;
		// When state is true the response must be non-null, since getResult is called on it before
		// any null check.
		if (state && "0".equals(result.getResult())) {//加入成功
			if (!TextUtils.isEmpty(result.getResult_msg())) {
				activity.showToast(result.getResult_msg());
			}
			activity.finish();
			AppUtil.playExitAnimation(activity);
		} else if(result != null && !TextUtils.isEmpty(result.getResult_msg())) {
			activity.showToast(result.getResult_msg());
			activity.finish();
			AppUtil.playExitAnimation(activity);
		}
	}

	final RybTurnInActivity activity;
}
