/*
 * Sale-end callback for DybItemActivity. It turns the join button into a grey, unclickable "停止认购"
 * label and hides the max-buy and clock rows.
 */
package com.quarora.easyinvest.invest;

import android.view.View;

import com.quarora.easyinvest.R;

final class DybItemSaleEndListener implements SaleEndCallback {

	final DybItemActivity activity;

	DybItemSaleEndListener(DybItemActivity act) {
		activity = act;
	}

	@Override
	public final void onSaleEnd() {
		activity.joinButton.setClickable(false);
		activity.joinButton.setBackgroundResource(R.drawable.btn_gray);
		activity.joinButton.setText("停止认购");
		activity.maxBuyLayout.setVisibility(View.GONE);
		activity.digitalClockLayout.setVisibility(View.GONE);
	}

}
