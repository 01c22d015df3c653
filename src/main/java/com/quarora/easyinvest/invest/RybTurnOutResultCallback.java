/*
 * Handles the result of a turn-out request. When state is true and the result is "0", it shows the
 * server message and closes the screen. Any other result with a message only shows it, and the
 * screen stays open.
 */
package com.quarora.easyinvest.invest;

import android.text.TextUtils;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.util.AppUtil;

/**
 * 转出返回结果回调类
 */
final class RybTurnOutResultCallback implements ActivityCallback {

	/**
	 * 转出返回结果回调类
	 * @param activity 转出界面
	 */
	RybTurnOutResultCallback(RybTurnOutActivity activity) {
		this.activity = activity;
	}

	
	public final void onResult(Object object, boolean state, int opCode) {
		ResultRes result = (ResultRes) object;
		// When state is true the response must be non-null, since getResult is called on it before
		// any null check.
		if (state && "0".equals(result.getResult())) {
			Toast.makeText(activity.getApplicationContext(), result.getResult_msg(), Toast.LENGTH_SHORT).show();
			activity.finish();
			AppUtil.playExitAnimation(activity);
		} else if(result != null && !TextUtils.isEmpty(result.getResult_msg())) {
			activity.showToast(result.getResult_msg());
		}
	}

	final RybTurnOutActivity activity;
}
