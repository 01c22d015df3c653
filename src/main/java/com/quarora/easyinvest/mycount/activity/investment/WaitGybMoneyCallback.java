/*
 * Maps the loader's steps onto WaitGybMoneyActivity's screens: loading when a refresh starts,
 * content when loading finishes, and the failure view on error. hasMore returns false, so the
 * loader is told there are no further pages.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Context;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.DybWaitMoneyRes;

final class WaitGybMoneyCallback extends ListDataLoader<DybWaitMoneyRes> {

	final WaitGybMoneyActivity activity;

	WaitGybMoneyCallback(WaitGybMoneyActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	@Override
	public void onRefreshStart() {
		activity.showLoading();
	}

	@Override
	public void onLoadFinished() {
		activity.showContent();
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void onLoadFailed() {
		activity.showLoadFailed();
	}
}
