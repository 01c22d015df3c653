/*
 * Relays list-loader events to the distribute fragment: it shows loading when a refresh starts,
 * hides it when loading finishes and shows the failure view on error.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Context;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.DebtListRes;

final class DistributeListCallback extends ListDataLoader<DebtListRes> {
	final DistributeFrag frag;

	DistributeListCallback(DistributeFrag distributeFrag, Context context) {
		super(context);
		
		this.frag = distributeFrag;
	}

	@Override
	public void onRefreshStart() {
		frag.showLoading();
	}

	@Override
	public void onLoadFinished() {
		frag.hideLoadingView();
	}

	@Override
	public boolean hasMore() {
		// More pages are reported exactly when the fragment's requireLogin() returns true.
		return frag.requireLogin();
	}

	@Override
	public void onLoadFailed() {
		frag.showLoadFailed();
	}
}
