/*
 * Receives the project-detail response for YybItemActivity and hands its data to bindProject. A
 * response without data shows an empty-data toast, and a failed request shows a load-failure toast
 * instead.
 */
package com.quarora.easyinvest.invest;

import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.invest.bean.ResponseYybDetail;

final class YybDetailCallback2 implements ActivityCallback {

	final YybItemActivity activity;

	YybDetailCallback2(YybItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(Object target, boolean isOk,
			int errorNo) {
		ResponseYybDetail response = (ResponseYybDetail) target;
		// errorNo is never read; only isOk and the presence of data choose among binding and the
		// two toasts.
		if (isOk) {
			if ((response != null)
					&& (response.getData() != null))
				activity.bindProject(response.getData());
			else
				Toast.makeText(activity.appContext, "数据为空", Toast.LENGTH_SHORT).show();
		} else
			Toast.makeText(activity.appContext, "加载数据失败", Toast.LENGTH_SHORT).show();
	}

}
