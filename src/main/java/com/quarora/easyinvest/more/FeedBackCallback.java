/*
 * Handles the server reply to a feedback submission: on success it thanks the user and closes
 * FeedBackActivity, and otherwise it shows a failure message and leaves the form open.
 */
package com.quarora.easyinvest.more;

import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.util.AppUtil;

final class FeedBackCallback implements ActivityCallback {

	final FeedBackActivity activity;

	FeedBackCallback(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(Object obj, boolean flag, int requestCode) {
		ResultRes res = (ResultRes) obj;
		// A false flag or a null reply both count as failure, so the cast reply is read only when
		// both checks pass.
		if(flag && res!=null){
			// Only a result of exactly "0" is success; any other value, including null, gets the
			// failure toast.
			if ("0".equals(res.getResult())) {
				Toast.makeText(activity.getApplicationContext(), "提交成功，衷心感谢您的宝贵意见", Toast.LENGTH_SHORT).show();
				activity.finish();
				AppUtil.playExitAnimation(activity);
			} else {
				Toast.makeText(activity.getApplicationContext(), "提交失败，请稍后再试", Toast.LENGTH_SHORT).show();
			}
		}else {
			activity.showToast("提交失败，请稍后再试");
		}
	}

}
