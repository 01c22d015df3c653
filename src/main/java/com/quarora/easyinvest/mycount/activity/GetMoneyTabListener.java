/*
 * Requests coupon pages for GetMoneyActivity from pull gestures: refresh asks for page 2 and
 * load-more for page 3. Each page number is stored in currentPage first, and since it is not 1,
 * FreeCashCodeCallback appends the result rather than replacing the list.
 */
package com.quarora.easyinvest.mycount.activity;

import com.quarora.easyinvest.view.XListViewListener;

final class GetMoneyTabListener implements XListViewListener{

	GetMoneyTabListener(GetMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		this.activity.currentPage = 2;
		this.activity.requestFreeCashList(this.activity.currentPage);
	}

	@Override
	public void onLoadMore() {
		this.activity.currentPage = 3;
		this.activity.requestFreeCashList(this.activity.currentPage);
	}

	final GetMoneyActivity activity;
}
