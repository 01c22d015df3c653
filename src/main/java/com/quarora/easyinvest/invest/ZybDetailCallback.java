/*
 * Passes the detail response for ZybItemActivity to bindItem. A response without data shows the
 * no-data string resource as a toast, and a failed request goes through activity.showToast with a
 * load-failure text.
 */
package com.quarora.easyinvest.invest;

import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.invest.bean.ResponseZybDetail;

final class ZybDetailCallback implements ActivityCallback {

	final ZybItemActivity activity;

	ZybDetailCallback(ZybItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(Object result, boolean success, int code) {
		ResponseZybDetail response = (ResponseZybDetail) result;
		if (success) {
			// The literal duration 0 passed to makeText in the no-data branch equals
			// Toast.LENGTH_SHORT.
			if ((response != null)
					&& (response.getData() != null))
				activity.bindItem(response.getData());
			else
				Toast
						.makeText(activity.appContext,
								R.string.toast_net_nodata, 0).show();
		} else
			activity.showToast("加载失败");
	}

}
