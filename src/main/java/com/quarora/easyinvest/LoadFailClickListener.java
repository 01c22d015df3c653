/*
 * Forwards a tap on the load-failure layout to the helper's RetryListener, which must not be null.
 */
package com.quarora.easyinvest;

import android.view.View;

final class LoadFailClickListener implements View.OnClickListener {
	final LoadingViewHelper helper;

	LoadFailClickListener(LoadingViewHelper helper) {
		this.helper = helper;
	}

	public final void onClick(View v) {
		helper.retryListener.onRetry();
	}
}
