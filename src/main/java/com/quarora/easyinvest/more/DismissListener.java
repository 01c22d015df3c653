/*
 * Click handler that only dismisses ServerCenterActivity's serviceDialog, leaving the dialing path
 * to the other button.
 */
package com.quarora.easyinvest.more;

import android.view.View;

final class DismissListener implements View.OnClickListener {

	final ServerCenterActivity activity;

	DismissListener(ServerCenterActivity serverCenterActivity) {
		activity = serverCenterActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.serviceDialog.dismiss();
	}
}
