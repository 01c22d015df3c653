/*
 * Applies the investor-list response to ZybItemActivity. Data goes into activity.records and
 * recordAdapter, and the content is shown. A response without data shows a no-data toast and the
 * content, while a failed request only hides the loading view.
 */
package com.quarora.easyinvest.invest;

import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.invest.bean.ResponseZybUsers;

final class ZybUsersCallback implements ActivityCallback {

	final ZybItemActivity activity;

	ZybUsersCallback(ZybItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(Object target, boolean isOk,
			int errorNo) {
		ResponseZybUsers response = (ResponseZybUsers) target;
		if (isOk) {
			if ((response != null)
					&& (response.getData() != null)) {
				activity.records = response.getData();
				// The adapter is given the new list before notifyDataSetChanged, so the redraw
				// reads the fresh records.
				activity.recordAdapter.setUsers(activity.records);
				activity.recordAdapter.notifyDataSetChanged();
				activity.showContent();
			} else {
				Toast.makeText(activity.appContext, R.string.toast_net_nodata, Toast.LENGTH_SHORT)
						.show();
				activity.showContent();

			}
		} else {
			// On failure, no toast is shown and showContent is not called.
			activity.hideLoading();
		}
	}

}
