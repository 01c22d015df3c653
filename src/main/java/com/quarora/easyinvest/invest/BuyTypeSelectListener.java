/*
 * Routes the list's pull-to-refresh and load-more gestures to BuyActivity.requestHongbao. Each
 * gesture sets activity.page to the same value it passes: 2 for refresh and 3 for load more.
 */
package com.quarora.easyinvest.invest;

import com.quarora.easyinvest.view.XListViewListener;

final class BuyTypeSelectListener implements XListViewListener {

	final BuyActivity activity;

	BuyTypeSelectListener(BuyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		activity.page = 2;
		activity.requestHongbao(2);
	}

	@Override
	public final void onLoadMore() {
		activity.page = 3;
		activity.requestHongbao(3);
	}

}
