package com.quarora.easyinvest.home;

import com.quarora.easyinvest.view.wheelview.OnWheelChangedListener;
import com.quarora.easyinvest.view.wheelview.WheelView;

/**
 * News wheel listener of the home tab. The wheel also turns by itself every few seconds, so a
 * change of the shown item opens nothing.
 */
final class AdsItemSelectListener implements OnWheelChangedListener {

	final HomeFragment fragment;

	AdsItemSelectListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(WheelView wheel, int oldValue, int newValue) {
	}

}
