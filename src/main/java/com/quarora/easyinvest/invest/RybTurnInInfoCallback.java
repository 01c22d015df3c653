/*
 * Loads the turn-in page. On success it shows the content and passes the account info and ryb info
 * from the response data to showBalances. On failure it shows the load-failed view.
 */
package com.quarora.easyinvest.invest;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.invest.bean.RybInfo;
import com.quarora.easyinvest.invest.bean.RybTurnInResponse;
import com.quarora.easyinvest.invest.bean.RybUserCountInfo;

/**
 * 转入 获取页面信息回调类
 */
final class RybTurnInInfoCallback implements
		ActivityCallback {
	/**
	 * 转入 获取页面信息回调类
	 * @param activity 转入界面
	 */
	RybTurnInInfoCallback(RybTurnInActivity activity) {
		this.activity = activity;
	}

	public final void onResult(Object object, boolean state, int opCode) {
		RybTurnInResponse response = (RybTurnInResponse) object;
		if (state) {// 获取信息成功
			activity.showContent();
			// The success branch needs a non-null response with data, because both fields are read
			// without checks.
			RybUserCountInfo countInfo = response.getData().getAccount_info();
			RybInfo rybInfo = response.getData().getRyb_info();
			activity.showBalances(countInfo, rybInfo);
		}else{
			activity.showLoadFailed();
		}
	}

	final RybTurnInActivity activity;

}
