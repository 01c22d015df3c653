/*
 * Reacts when the user flips the gesture-password toggle by opening the password dialog in open or
 * close mode. It then puts the switch back, so the switch changes only after verification
 * succeeds.
 */
package com.quarora.easyinvest.more;

import android.widget.CompoundButton;

import com.quarora.easyinvest.R;

final class GestureToggleListener implements CompoundButton.OnCheckedChangeListener {

	final SettingActivity activity;

	GestureToggleListener(SettingActivity settingActivity) {
		activity = settingActivity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// setGestureToggle tags the button with this same interned "code" literal while it changes
		// the switch, so this reference check skips changes made from code and avoids re-entering
		// the dialog.
		if ((String) activity.gestureToggle.getTag(R.id.tb_gesture_pwd) != "code") {
			if (isChecked) {
				activity.showGestureDialog(true, SettingActivity.REQUEST_OPEN_GESTURE);
			}
			else {
				activity.showGestureDialog(false, SettingActivity.REQUEST_CLOSE_GESTURE);
			}
			activity.setGestureToggle(!isChecked);
		}
	}
}
