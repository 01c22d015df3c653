/*
 * Stores subscription records on DybItemActivity and posts a message to its handler with arg1 2.
 * what is 1 when data arrived, 2 when the reply or its data is null, and 3 when the request
 * failed.
 */
package com.quarora.easyinvest.invest;

import android.os.Message;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.invest.bean.ResponseDybRenGou;

final class DybRengouCallback implements ActivityCallback {

	final DybItemActivity activity;

	DybRengouCallback(DybItemActivity act) {
		activity = act;
	}

	@Override
	public final void onResult(Object result, boolean isSuccess,
			int errorCode) {
		ResponseDybRenGou items = (ResponseDybRenGou) result;
		if (isSuccess) {
			if (items != null && items.getData() != null) {
				// The list is stored before the message is sent, so the handler binds the new
				// records.
				activity.rengouItems = items.getData();
				Message msg = activity.handler.obtainMessage();
				msg.what = 1;
				msg.arg1 = 2;
				msg.sendToTarget();
				
				// An empty list still takes the success path; the toast is shown in addition to
				// it.
				if (activity.rengouItems.size() == 0) {
					Toast.makeText(activity.appContext, "投资记录为空",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Message msg = activity.handler.obtainMessage();
				msg.what = 2;
				msg.arg1 = 2;
				msg.sendToTarget();
			}
		} else {
			Message msg = activity.handler.obtainMessage();
			msg.what = 3;
			msg.arg1 = 2;
			msg.sendToTarget();
		}
	}

}
