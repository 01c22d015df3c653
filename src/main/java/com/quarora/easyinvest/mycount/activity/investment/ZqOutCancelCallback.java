package com.quarora.easyinvest.mycount.activity.investment;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.util.AppUtil;

/**
 * Handles the reply to a debt-cancel request from MyZqZhongItemActivity. On failure only a toast
 * is shown and res is not read.
 */
final class ZqOutCancelCallback implements ActivityCallback {
	final MyZqZhongItemActivity activity;

	ZqOutCancelCallback(MyZqZhongItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object result, boolean success, int resultCode) {
		ResultRes res = (ResultRes) result;
		if (!success) {
			activity.showToast("撤销失败");
			return;
		}
		// Result "0" means the debt was cancelled. The screen then returns RESULT_OK with edit
		// type TYPE_THREE and closes. Any other code shows the server message and keeps the screen
		// open.
		if ("0".equals(res.getResult())) {
			Toast.makeText(activity.getApplicationContext(), "撤销成功",
					Toast.LENGTH_SHORT).show();

			Intent intent = new Intent();
			intent.putExtra(BuyFinanceRightFrag.EXTRA_EDIT_DEBT_TYPE,
					BuyFinanceRightFrag.TYPE_THREE);
			activity.setResult(Activity.RESULT_OK, intent);
			AppUtil.playExitAnimation(activity);
			activity.finish();
		} else {
			Toast.makeText(activity.getApplicationContext(),
					res.getResult_msg(), Toast.LENGTH_SHORT).show();
		}
	}

}
