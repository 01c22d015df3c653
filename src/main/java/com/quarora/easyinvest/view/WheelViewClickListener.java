package com.quarora.easyinvest.view;

import android.view.View;
import android.widget.Toast;

/**
 * Click handler for HomeWheelView that only shows a fixed short toast using the wheel view's
 * context.
 */
final class WheelViewClickListener implements View.OnClickListener {
	
	final HomeWheelView wheelView;

	WheelViewClickListener(HomeWheelView wheelView) {
		this.wheelView = wheelView;
	}

	@Override
	public final void onClick(View v) {
		Toast.makeText(wheelView.getContext(), "wheelView click", Toast.LENGTH_SHORT).show();
	}
}
