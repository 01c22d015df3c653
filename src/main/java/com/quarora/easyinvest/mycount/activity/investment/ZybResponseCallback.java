/*
 * Handles the plan list reply for MyZybActivity. Whatever the outcome, it first stops the refresh
 * and load-more indicators and stamps the refresh time. On success it shows the content, sets the
 * two totals, creates the adapter on the first reply, gives it the data, re-attaches it and shows
 * the empty view if there are no rows. On failure, the failure view appears only in mode 1.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.MyZybBean;
import com.quarora.easyinvest.mycount.bean.MyZybListRes;
import com.quarora.easyinvest.util.AppUtil;

import java.util.List;

final class ZybResponseCallback implements ActivityCallback {
	/**
	 * Set by the caller. Only the value 1 is tested, and it decides whether a failed load replaces
	 * the screen with the failure view.
	 */
	int mode;

	final MyZybActivity activity;

	public ZybResponseCallback(MyZybActivity activity, int mode) {
		this.activity = activity;
		this.mode = mode;
	}

	@Override
	public void onResult(Object result, boolean success, int resultCode) {
		MyZybListRes res = (MyZybListRes) result;
		// 通知listview 数据加载完毕
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();

		activity.listView.setRefreshTime(AppUtil.getCurrentTime());
		if (success && res != null) {
			activity.showContent();
			if (res != null) {
				// 累计待收收益
				activity.earnMoneyView.setMoneyOrEmpty(res.getInv_interest());
				// 累计代收本金
				activity.investMoneyView.setMoneyText(res.getInv_all());
				List<MyZybBean> data = res.getData();

				if (activity.adapter == null) {
					activity.adapter = new ZybAdapter(activity, activity);
				}
				activity.adapter.setData(data);

				// 设置适配器
				activity.listView.setAdapter(activity.adapter);

				if (data == null || data.size() <= 0) {
					activity.listView.showEmpty();
				}
			}
		} else {
			if (mode == 1) {
				activity.showLoadFailed();
			}
		}
	}

}
