/*
 * Pull-to-refresh and load-more handlers for the hongbao list. Each one sets the activity's
 * pageNum and then loads that page.
 */
package com.quarora.easyinvest.invest;

import com.quarora.easyinvest.view.XListViewListener;

final class BuyYybTabListener implements XListViewListener {

	final BuyYybActivity activity;

	BuyYybTabListener(BuyYybActivity act) {
		activity = act;
	}

	@Override
	public final void onRefresh() {
		// Refresh always requests page 2, and load-more always requests page 3.
		activity.pageNum = 2;
    	int pageNum = activity.pageNum;
    	activity.loadHongbao(pageNum);
	}

	@Override
	public final void onLoadMore() {
		activity.pageNum = 3;
    	int pageNum = activity.pageNum;
    	activity.loadHongbao(pageNum);
	}

}
