/*
 * Relays each checked-state change of a compound button to the fragment given at construction,
 * passing the button and its new state unchanged.
 */
package com.quarora.easyinvest.more;

import android.widget.CompoundButton;

final class MoreCheckedListener implements CompoundButton.OnCheckedChangeListener {

	final MoreFragment fragment;

	MoreCheckedListener(MoreFragment fragment2) {
		fragment = fragment2;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		fragment.onPushSwitchChanged(compoundButton, isChecked);
	}
}
