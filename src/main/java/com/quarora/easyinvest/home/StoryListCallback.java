package com.quarora.easyinvest.home;

import android.content.Context;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.home.bean.ResponseStoryList;

/**
 * Routes the loading states of the story list to FinancialStoryActivity's loading view.
 */
final class StoryListCallback extends ListDataLoader<ResponseStoryList> {

	final FinancialStoryActivity activity;

	StoryListCallback(FinancialStoryActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public final void onRefreshStart() {
		activity.showLoading();
	}

	@Override
	public final void onLoadFinished() {
		activity.showContent();
	}

	@Override
	public final boolean hasMore() {
		return false;
	}

	@Override
	public final void onLoadFailed() {
		// BaseActivity.hideLoading shows the load-failed view.
		activity.hideLoading();
	}

}
