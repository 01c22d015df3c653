/*
 * Click handler for the gesture dialog's cancel button that dismisses SettingActivity's shared
 * gestureDialog without reading any input.
 */
package com.quarora.easyinvest.more;

import android.view.View;

final class CancelDialogListener implements View.OnClickListener {

	final SettingActivity activity;

	CancelDialogListener(SettingActivity settingActivity) {
		activity = settingActivity;
	}

	@Override
	public final void onClick(View arg0) {
		activity.gestureDialog.dismiss();
	}

}
