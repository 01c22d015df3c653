package com.quarora.easyinvest.invest;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.quarora.easyinvest.R;

/**
 * Handles investment-record results on the handler's thread. arg1 2 targets the record list; arg1
 * 1 does nothing.
 */
final class DybItemHandler extends Handler {

	final DybItemActivity activity;

	DybItemHandler(DybItemActivity act) {
		activity = act;
	}

	@Override
	public final void handleMessage(Message msg) {
		int arg1 = msg.arg1;
		switch (msg.what) {

		case 1: // 认购
			if (arg1 == 1) {
			} else if (arg1 == 2) {
				activity.recordAdapter.setItems(activity.rengouItems);
				activity.recordAdapter.notifyDataSetChanged();
				if (activity.loadingHelper != null) {
					activity.loadingHelper.hideLoading();
				}
			}
			break;
		// No data shows a toast, and for arg1 2 the record list shows its load-failed view.
		case 2: // 认购出错
			Toast.makeText(activity.appContext,
					R.string.toast_net_nodata,
					Toast.LENGTH_SHORT).show();
			if (arg1 == 1) {
			} else if (arg1 == 2) {
				if (activity.loadingHelper != null) {
					activity.loadingHelper.showLoadFailed(false);
				}
			}
			break;

		// A request failure shows the load-failed view without a toast.
		case 3: // 认购网络异常
			if (arg1 == 1) {
			} else if (arg1 == 2) {
				if (activity.loadingHelper != null) {
					activity.loadingHelper.showLoadFailed(false);
				}
			}
			break;
		default:
			break;
		}
	}

}
