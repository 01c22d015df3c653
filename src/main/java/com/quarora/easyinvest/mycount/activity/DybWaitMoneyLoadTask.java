/*
 * Connects a ListDataLoader's lifecycle to DybWaitingMoneyActivity's screen states. A starting
 * refresh shows loading, a finished load shows the content, and a failed load shows the failure
 * view.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Context;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.DybWaitMoneyRes;

final class DybWaitMoneyLoadTask extends ListDataLoader<DybWaitMoneyRes> {

	DybWaitMoneyLoadTask(DybWaitingMoneyActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public final void onRefreshStart() {
		this.activity.showLoading();
	}

	@Override
	public final void onLoadFinished() {
		this.activity.showContent();
	}

	/**
	 * Always returns false, so the list loads in one pass with no further pages.
	 */
	@Override
	public final boolean hasMore() {
		return false;
	}

	@Override
	public final void onLoadFailed() {
		this.activity.showLoadFailed();
	}

	final DybWaitingMoneyActivity activity;
}
