/*
 * Opens the system wireless settings from the loading helper's activity, using request code 1 so
 * that activity can recognise the returning result.
 */
package com.quarora.easyinvest;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

final class WifiSettingsClickListener implements View.OnClickListener {
	final LoadingViewHelper helper;

	WifiSettingsClickListener(LoadingViewHelper helper) {
		this.helper = helper;
	}
	
	public final void onClick(View v) {
		helper.activity.startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), 1);
	}

}
