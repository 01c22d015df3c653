/*
 * Applies loading results to three sections of WybItemActivity on the handler's thread. msg.what
 * gives the outcome (1 loaded, 2 empty, 3 failed) and msg.arg1 gives the section (1 debt details,
 * 2 settlement, 3 records). Each section has its own adapter, list and loader on the activity. A
 * loaded message hands the activity's list to the adapter, refreshes it and hides the loader. An
 * empty or failed message shows the loader's failed state.
 */
package com.quarora.easyinvest.invest;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.util.AppUtil;

/**
 * 我要包投资子明细界面Handler类
 */
@SuppressWarnings("HandlerLeak")
final class WybItemHandler extends Handler {
	/**
	 * 我要包投资子明细界面Handler类
	 * @param activity 我要包投资子明细界面
	 */
	WybItemHandler(WybItemActivity activity) {
		this.activity = activity;
	}

	@Override
    public final void handleMessage(Message msg) {
		int i = msg.arg1;
		switch (msg.what) {

		case 1:
			// 获取信息成功
			if (i == 1) {// 债权详情
				// The handler does not fetch data: each section's list must already be stored on
				// the activity when the message arrives.
				activity.zhaiquanAdapter.setItems(activity.zhaiquanList);
				activity.zhaiquanAdapter.notifyDataSetChanged();
				// Only section 1 uses msg.obj, which holds the total amount as a String and is
				// formatted with AppUtil.formatMoney.
				String sumInfo = (String)msg.obj;
				// The total view and the loaders may be null, so their updates are skipped when
				// they are missing.
				if (activity.totalText != null)
					activity.totalText.setText(AppUtil.formatMoney(sumInfo));
				if (activity.zhaiquanLoader != null)
					activity.zhaiquanLoader.hideLoading();
				
			} else if (i == 2) {// 结算信息
				activity.jiesuanAdapter.setItems(activity.jiesuanList);
				activity.jiesuanAdapter.notifyDataSetChanged();
				if (activity.jiesuanLoader != null)
					activity.jiesuanLoader.hideLoading();
				
			} else if (i == 3) {// 投资记录
				activity.recordAdapter.setItems(activity.recordList);
				activity.recordAdapter.notifyDataSetChanged();
				if (activity.recordLoader != null)
					activity.recordLoader.hideLoading();
			}
			break;
		case 2:
			// 信息为空
			Toast.makeText(activity.appContext, R.string.toast_net_nodata, Toast.LENGTH_SHORT).show();
			if (i == 1) {// 债权详情
				if (activity.zhaiquanLoader != null)
					activity.zhaiquanLoader.showLoadFailed(false);
			} else if (i == 2) {// 结算信息
				if (activity.jiesuanLoader != null)
					activity.jiesuanLoader.showLoadFailed(false);
			} else if (i == 3) {// 投资记录
				if (activity.recordLoader != null)
					activity.recordLoader.showLoadFailed(false);
			}
			break;

		case 3:// 获取信息失败
			if (i == 1) {// 债权详情
				if (activity.zhaiquanLoader != null)
					activity.zhaiquanLoader.showLoadFailed(false);
			} else if (i == 2) {// 结算信息
				if (activity.jiesuanLoader != null)
					activity.jiesuanLoader.showLoadFailed(false);
			} else if (i == 3) {// 投资记录
				if (activity.recordLoader != null)
					activity.recordLoader.showLoadFailed(false);
			}
			break;

		default:
			break;
		}
	}

	final WybItemActivity activity;
}
