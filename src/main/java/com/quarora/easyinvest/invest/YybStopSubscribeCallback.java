/*
 * When the sale ends, turns the button given to the constructor into an unclickable gray button
 * labelled as stopped subscribing. The held activity is not read here.
 */
package com.quarora.easyinvest.invest;

import android.widget.Button;

import com.quarora.easyinvest.R;

final class YybStopSubscribeCallback implements SaleEndCallback {

	final YybItemActivity activity;
	private final Button button;

	YybStopSubscribeCallback(YybItemActivity activity, Button button) {
		this.activity = activity;
		this.button = button;
	}

	@Override
	public final void onSaleEnd() {
		button.setClickable(false);
		button.setBackgroundResource(R.drawable.btn_gray);
		button.setText("停止认购");
	}

}
