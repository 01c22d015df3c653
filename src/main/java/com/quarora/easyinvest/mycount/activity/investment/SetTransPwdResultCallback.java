/*
 * Handles the server reply to setting a transaction password. If the request succeeds and the
 * result code is "0", it shows the server message, opens MainActivity with the "id" extra set to 2
 * and plays the enter animation. Any other code only shows the server message. A failed request,
 * or a null reply, shows nothing.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Intent;
import android.widget.Toast;

import com.quarora.easyinvest.MainActivity;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.util.AppUtil;

final class SetTransPwdResultCallback implements ActivityCallback {
	final SetTransPwdActivity activity;

	SetTransPwdResultCallback(SetTransPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object result, boolean success, int resultCode) {
		// The cast runs before success is checked, so result must be a ResultRes or null even when
		// the request failed.
		ResultRes res = (ResultRes) result;
		if (success) {
			if (res != null) {
				if ("0".equals(res.getResult())) {
					Toast.makeText(activity.appContext, res.getResult_msg(),
							Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(activity.appContext,
							MainActivity.class);
					intent.putExtra("id", 2);
					activity.startActivity(intent);
					AppUtil.playEnterAnimation(activity);

				} else {
					Toast.makeText(activity.appContext, res.getResult_msg(),
							Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
}
