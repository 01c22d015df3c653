package com.quarora.easyinvest.view;

import android.view.View;

/**
 * A tap on the wheel is a tap on the HomeWheelView: its own click listener is told.
 */
final class WheelViewClickListener implements View.OnClickListener {
	
	final HomeWheelView wheelView;

	WheelViewClickListener(HomeWheelView wheelView) {
		this.wheelView = wheelView;
	}

	@Override
	public final void onClick(View v) {
		wheelView.performClick();
	}
}
