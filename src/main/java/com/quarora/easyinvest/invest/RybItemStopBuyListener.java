/*
 * When the sale ends, turns RybItemActivity's join button into a grey stop-subscription button and
 * hides the max-buy and digital clock layouts.
 */
package com.quarora.easyinvest.invest;

import android.view.View;

import com.quarora.easyinvest.R;

/**
 * 停止认购事件监听类
 */
final class RybItemStopBuyListener implements SaleEndCallback {
	/**
	 * 停止认购事件监听类
	 * @param activity	认购投资子明细界面
	 */
	RybItemStopBuyListener(RybItemActivity activity) {
		this.activity = activity;
	}

	public final void onSaleEnd() {
		// setClickable(false) blocks taps without calling setEnabled, so the button stays enabled.
		activity.joinButton.setClickable(false);
		activity.joinButton.setBackgroundResource(R.drawable.btn_gray);
		activity.joinButton.setText("停止认购");
		activity.maxBuyLayout.setVisibility(View.GONE);
		activity.digitalClockLayout.setVisibility(View.GONE);
	}

	final RybItemActivity activity;
}
