/*
 * Receives the repayment-record response for YybItemActivity and stores the list in
 * activity.huikuanItems. It reports the outcome to activity.handler as a message whose arg1 is 4.
 * what is 1 when data arrived, 2 when the call succeeded without data, and 3 when the call failed;
 * the handler decides what each code does.
 */
package com.quarora.easyinvest.invest;

import android.os.Message;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.invest.bean.ResponseYybHuikuan;

final class YybHuikuanCallback implements ActivityCallback {

	final YybItemActivity activity;


	YybHuikuanCallback(YybItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(Object result, boolean success, int code) {
		ResponseYybHuikuan response = (ResponseYybHuikuan) result;
		if (success) {
			if ((response != null)
					&& (response.getData() != null)) {
				// The list is stored before the message is sent, so the handler can read
				// activity.huikuanItems when it handles what 1.
				activity.huikuanItems = response.getData();
				Message message = activity.handler.obtainMessage();
				message.what = 1;
				message.arg1 = 4;
				message.sendToTarget();
				// A present but empty list still sends what 1, and then also shows a toast saying
				// there are no repayment records.
				if (activity.huikuanItems.size() == 0)
					Toast.makeText(activity.appContext, "没有回款记录", Toast.LENGTH_SHORT).show();
			} else {
				Message message = activity.handler.obtainMessage();
				message.what = 2;
				message.arg1 = 4;
				message.sendToTarget();
			}
		} else {
			Message message = activity.handler.obtainMessage();
			message.what = 3;
			message.arg1 = 4;
			message.sendToTarget();
		}
	}

}
