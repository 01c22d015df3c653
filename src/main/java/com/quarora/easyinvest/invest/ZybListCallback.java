/*
 * Connects ListDataLoader's loading events to ZybFragment's loading, loaded and failed views.
 */
package com.quarora.easyinvest.invest;

import android.content.Context;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.invest.bean.ResponseZybList;

final class ZybListCallback extends ListDataLoader<ResponseZybList> {

	final ZybFragment fragment;

	ZybListCallback(ZybFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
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
		// hasMore returns false, so these hooks treat the list as a single page with nothing
		// further to load.
		return false;
	}

	@Override
	public final void onLoadFailed() {
		fragment.showLoadFailed();
	}

}
