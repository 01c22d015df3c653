/*
 * Receives the settlement-detail response for YybItemActivity and stores the list in
 * activity.jiesuanItems. It reports to activity.handler with arg1 set to 3. what is 1 when data
 * arrived, 2 when a successful call carried no data, and 3 when the call failed.
 */
package com.quarora.easyinvest.invest;

import android.os.Message;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.invest.bean.ResponseYybJiesuan;

final class YybJiesuanCallback2 implements ActivityCallback {

	final YybItemActivity activity;

	YybJiesuanCallback2(YybItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(Object result, boolean success, int code) {
		ResponseYybJiesuan response = (ResponseYybJiesuan) result;
		if (success) {
			if ((response != null)
					&& (response.getData() != null)) {
				// The list is assigned before sendToTarget, so the handler finds it in place when
				// it processes what 1.
				activity.jiesuanItems = response.getData();
				Message message = activity.handler.obtainMessage();
				message.what = 1;
				message.arg1 = 3;
				message.sendToTarget();
				// An empty list is still delivered with what 1, and a toast then says the
				// settlement details are empty.
				if (activity.jiesuanItems.size() == 0)
					Toast.makeText(activity.appContext, "结算明细为空", Toast.LENGTH_SHORT).show();
			} else {
				Message message = activity.handler.obtainMessage();
				message.what = 2;
				message.arg1 = 3;
				message.sendToTarget();
			}
		} else {
			Message message = activity.handler.obtainMessage();
			message.what = 3;
			message.arg1 = 3;
			message.sendToTarget();
		}
	}

}
