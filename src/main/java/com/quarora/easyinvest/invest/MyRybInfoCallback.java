/*
 * Receives the page data for MyRybActivity. On success it shows the content, stores the ryb id on
 * the activity and renders the ryb info together with the user's debt section. On failure it shows
 * the load-failed view.
 */
package com.quarora.easyinvest.invest;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.invest.bean.PersonRybInfoResponse;
import com.quarora.easyinvest.invest.bean.RybInfo;
import com.quarora.easyinvest.invest.bean.UserDebt;

/**
 * 获取认购页信息回调类
 */
final class MyRybInfoCallback implements
		ActivityCallback {
	MyRybInfoCallback(MyRybActivity activity) {
		this.activity = activity;
	}

	public final void onResult(Object object, boolean state, int opCode) {
        PersonRybInfoResponse response = (PersonRybInfoResponse) object;
		if (state) {//如果获取页面信息成功
			activity.showContent();
			// The success branch needs the response and its data to be present, because both are
			// read without checks.
			RybInfo rybInfo = response.getData().getRyb_info();
			UserDebt userDebt = response.getData().getUser_debt();
			// rybId is stored on the activity before showRybInfo runs.
			activity.rybId = rybInfo.getRyb_id();
			activity.showRybInfo(rybInfo, userDebt);
		}else{//如果获取页面信息失败
			activity.showLoadFailed();
		}
	}

	final MyRybActivity activity;
}
