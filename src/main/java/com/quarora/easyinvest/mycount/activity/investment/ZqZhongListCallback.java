/*
 * Maps the loader's steps onto MyZqZhongListFragment's views: loading when a refresh starts,
 * hidden when loading finishes, and the failure view on error. hasMore returns whatever
 * fragment.requireLogin returns.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Context;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.ResponseZqZhongList;

final class ZqZhongListCallback extends ListDataLoader<ResponseZqZhongList> {

	final MyZqZhongListFragment fragment;

	ZqZhongListCallback(MyZqZhongListFragment fragment, Context context) {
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
		// Called on a 3001 reply: the fragment asks for login.
		return fragment.requireLogin();
	}

	@Override
	public void onLoadFailed() {
		fragment.showLoadFailed();
	}

}
