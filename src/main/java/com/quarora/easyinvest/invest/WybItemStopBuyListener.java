/*
 * When the sale ends, stops taps on the button passed in, greys its background and sets its text
 * to the stop-subscription label.
 */
package com.quarora.easyinvest.invest;

import android.widget.Button;

import com.quarora.easyinvest.R;

/**
 * 停止认购事件监听类
 */
final class WybItemStopBuyListener implements SaleEndCallback {
	/**
	 * 停止认购事件监听类
	 * @param activity	我要包投资子明细界面
	 * @param button	需要disable的button
	 */
	WybItemStopBuyListener(WybItemActivity activity, Button button) {
		this.activity = activity;
		this.button = button;
	}
	
	@Override
	public final void onSaleEnd() {
		// setClickable(false) blocks taps without calling setEnabled, so the button stays enabled.
		button.setClickable(false);
		button.setBackgroundResource(R.drawable.btn_gray);
		button.setText("停止认购");
		
	}

	final WybItemActivity activity;
	private final Button button;
}
