/*
 * Forwards list-loader events to the buy-finance fragment: it shows loading when a refresh starts,
 * hides it when loading finishes and shows the failure view on error.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Context;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.DebtListRes;

final class BuyFinanceListCallback extends ListDataLoader<DebtListRes> {
	final BuyFinanceRightFrag frag;

	BuyFinanceListCallback(BuyFinanceRightFrag buyFinanceRightFrag,
			Context context) {
		super(context);
		
		this.frag = buyFinanceRightFrag;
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
		// Whether more pages exist is answered by the fragment's requireLogin() result.
		return frag.requireLogin();
	}

	@Override
	public void onLoadFailed() {
		frag.showLoadFailed();
	}
}
