package com.quarora.easyinvest.invest;

import android.content.Context;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.invest.bean.ResponseDybList;

/**
 * Routes loading states to DybFragment. hasMore always returns false, so the list is loaded as a
 * single page.
 */
final class DybListCallback extends ListDataLoader<ResponseDybList> {

	final DybFragment fragment;

	DybListCallback(DybFragment f, Context c) {
		super(c);
		fragment = f;
	}

	@Override
	public final void onRefreshStart() {
		fragment.showLoading();
	}

	@Override
	public final void onLoadFinished() {
		fragment.hideLoadingView();
	}

	@Override
	public final boolean hasMore() {
		return false;
	}

	@Override
	public final void onLoadFailed() {
		fragment.showLoadFailed();
	}

}
