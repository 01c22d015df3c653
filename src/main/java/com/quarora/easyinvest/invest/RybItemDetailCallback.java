/*
 * Delivers detail data to RybItemActivity. A successful response that carries data goes to
 * fillDetail. Otherwise a toast reports either empty data or a load failure.
 */
package com.quarora.easyinvest.invest;

import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.invest.bean.ResponseDybDetail;

/**
 * 获取认购投资子明细界面详细信息回调类
 */
final class RybItemDetailCallback implements ActivityCallback {
	/**
	 * 获取认购投资子明细界面详细信息回调类
	 * @param activity	认购投资子明细界面
	 */
	RybItemDetailCallback(RybItemActivity activity) {
		this.activity = activity;
	}

	public final void onResult(Object object, boolean state, int opCode) {
		ResponseDybDetail response = (ResponseDybDetail) object;
		if (state) {// 获取子明细界面信息
			// Success on the call alone is not enough: a null response or null data is reported as
			// empty, and fillDetail is not called.
			if (null != response && null != response.getData())
				activity.fillDetail(response.getData());
			else
				Toast.makeText(activity.appContext, "数据为空",Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity.appContext, "加载数据失败",Toast.LENGTH_SHORT).show();
		}
	}

	final RybItemActivity activity;
}
