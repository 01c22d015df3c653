/*
 * Once the sale ends, disables activity.joinButton. Its click listener is removed, it is made
 * unclickable, and it is grayed and relabelled as stopped subscribing.
 */
package com.quarora.easyinvest.invest;

import com.quarora.easyinvest.R;

final class ZybStopSubscribeCallback implements SaleEndCallback {

	final ZybItemActivity activity;

	ZybStopSubscribeCallback(ZybItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSaleEnd() {
		activity.joinButton.setOnClickListener(null);
		activity.joinButton.setClickable(false);
		activity.joinButton.setBackgroundResource(R.drawable.btn_gray);
		activity.joinButton.setText("停止认购");
	}

}
