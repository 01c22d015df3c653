/*
 * Maps the loader's steps onto TenderListFragment's views: the loading view when a refresh starts,
 * hidden when loading finishes, and the failure view on error. hasMore returns false, so the
 * loader is told there are no further pages.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Context;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.ResponseTenderList;

final class TenderListCallback extends ListDataLoader<ResponseTenderList> {
	final TenderListFragment fragment;

	TenderListCallback(TenderListFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public void onRefreshStart() {
		fragment.showLoading();
	}

	@Override
	public void onLoadFinished() {
		fragment.hideLoadingView();
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void onLoadFailed() {
		fragment.showLoadFailed();
	}

}
