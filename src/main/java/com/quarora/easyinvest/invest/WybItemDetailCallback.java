/*
 * Sends the result of the debt-detail query to WybItemActivity's handler, always with arg1 = 1 for
 * the debt section. what = 1 carries the total amount in msg.obj after the debt list is stored.
 * what = 2 is sent for a null response and what = 3 when the call failed.
 */
package com.quarora.easyinvest.invest;

import android.os.Message;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.invest.bean.ResponseWybZqDetail;

/**
 * 获取我要包投资子明细界面详细信息回调类
 */
final class WybItemDetailCallback implements ActivityCallback {
	/**
	 * 获取我要包投资子明细界面详细信息回调类
	 * @param activity 我要包投资子明细界面
	 */
	WybItemDetailCallback(WybItemActivity activity) {
		this.activity = activity;
	}

	public final void onResult(Object object, boolean state, int opCode) {
		ResponseWybZqDetail response = (ResponseWybZqDetail) object;
		if (state) {// 获取子明细界面债权详情
			if (null != response) {
				// The list is stored on the activity before the message is sent, so the handler
				// can read it.
				activity.zhaiquanList = response.getDebt_infos();
				Message msg = activity.handler.obtainMessage();
				msg.what = 1;
				msg.arg1 = 1;
				// WybItemHandler casts msg.obj to String, so the total must arrive as a String.
				msg.obj = response.getTotal_money();
				msg.sendToTarget();
				// getDebt_infos must not return null, since size() is called on it; an empty list
				// is still shown as loaded, with a toast.
				if (activity.zhaiquanList.size() == 0)
					Toast.makeText(activity.appContext, "债券详情为空",
							Toast.LENGTH_SHORT).show();
			}else {
				Message msg = activity.handler.obtainMessage();
				msg.what = 2;
				msg.arg1 = 1;
				msg.sendToTarget();
			}
		}else {// 获取子明细界面债权详情失败
			Message msg = activity.handler.obtainMessage();
			msg.what = 3;
			msg.arg1 = 1;
			msg.sendToTarget();

		}
	}

	final WybItemActivity activity;
}
