/*
 * Applies the results of loading purchase records to RybItemActivity on the handler's thread.
 * msg.what selects the outcome (1 loaded, 2 empty, 3 failed) and msg.arg1 selects the target. Only
 * arg1 == 2, the record list, changes the UI; the arg1 == 1 branches do nothing.
 * RybItemRecordCallback sends these messages.
 */
package com.quarora.easyinvest.invest;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.quarora.easyinvest.R;

/**
 * 认购投资子明细界面Handler类
 */
@SuppressWarnings("HandlerLeak")
final class RybItemHandler extends Handler {
	/**
	 * 
	 * @param activity	认购投资子明细界面
	 */
	RybItemHandler(RybItemActivity activity) {
		this.activity = activity;
	}

	@Override
    public final void handleMessage(Message msg) {
		int value = msg.arg1;
		switch (msg.what) {
		case 1:// 认购投资记录
			if (value == 1) {//第一页获取成功
			} else if (value == 2) {//获取记录成功
				// The adapter takes the list from activity.renGouItems, which the callback sets
				// before it sends this message.
				activity.recordAdapter.setItems(activity.renGouItems);
				activity.recordAdapter.notifyDataSetChanged();
				// recordPopup may be null, so changes to the loading state are skipped when it is
				// missing.
				if (activity.recordPopup != null)
					activity.recordPopup.hideLoading();
			}
			break;
		case 2://记录为空
			// This no-data toast appears for every empty result, whatever arg1 is.
			Toast.makeText(activity.appContext, R.string.toast_net_nodata, Toast.LENGTH_SHORT).show();
			if (value == 1) {//第一页
			} else if (value == 2) {//记录
				if (activity.recordPopup != null)
					activity.recordPopup.showLoadFailed(false);
			}
			break;
		case 3:// 获取记录失败
			if (value == 1) {//第一页
			} else if (value == 2) {//记录
				if (activity.recordPopup != null)
					activity.recordPopup.showLoadFailed(false);
			}
			break;
		default:
			break;
		}
	}

	final RybItemActivity activity;
}
