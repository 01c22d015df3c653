/*
 * Turns the result of the record query into a message for RybItemActivity's handler, always with
 * arg1 = 2 for the record list. what = 1 is sent after the records are stored, 2 when the response
 * or its data is null, and 3 when the call failed.
 */
package com.quarora.easyinvest.invest;

import android.os.Message;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.invest.bean.ResponseDybRenGou;

/**
 * 获取认购投资记录回调类
 */
final class RybItemRecordCallback implements ActivityCallback {
	/**
	 * 获取认购投资记录回调
	 * @param activity	认购投资子明细界面
	 */
	RybItemRecordCallback(RybItemActivity activity) {
		this.activity = activity;
	}

	public final void onResult(Object object, boolean state, int opCode) {
		ResponseDybRenGou response = (ResponseDybRenGou) object;
		if (state) {//获取记录成功
			if (null == response || null == response.getData()) {
				Message msg = activity.handler.obtainMessage();
				msg.what = 2;
				msg.arg1 = 2;
				msg.sendToTarget();
            } else {
				// The records are stored on the activity before the message is sent, so the
				// handler reads the new list.
				activity.renGouItems = response.getData();
				Message msg = activity.handler.obtainMessage();
				msg.what = 1;
				msg.arg1 = 2;
				msg.sendToTarget();
				// A present but empty list still counts as loaded: the adapter gets the empty
				// list, and a separate toast reports that there are no records.
				if (activity.renGouItems.size() == 0)
					Toast.makeText(activity.appContext, "投资记录为空",
							Toast.LENGTH_SHORT).show();
			}
		} else {//获取记录失败
			Message msg = activity.handler.obtainMessage();
			msg.what = 3;
			msg.arg1 = 2;
			msg.sendToTarget();
		}

	}

	final RybItemActivity activity;
}
