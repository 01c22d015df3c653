/*
 * Passes the loaded detail data to DybItemActivity.bindItem when the request succeeded and the
 * data is present. Otherwise it shows an empty-data or load-failed toast.
 */
package com.quarora.easyinvest.invest;

import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.invest.bean.ResponseDybDetail;

final class DybDetailCallback implements ActivityCallback {

	final DybItemActivity activity;

	DybDetailCallback(DybItemActivity act) {
		activity = act;
	}

	@Override
	public final void onResult(Object result, boolean isSuccess,
			int errorCode) {
		ResponseDybDetail item = (ResponseDybDetail) result;
		if (isSuccess) {
			if (item != null&&item.getData()!=null) {
				activity.bindItem(item.getData());
			} else {
				// A successful request with a null reply or null data counts as empty.
				Toast.makeText(activity.appContext, "数据为空",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity.appContext, "加载数据失败",
					Toast.LENGTH_SHORT).show();
		}
	}

}
