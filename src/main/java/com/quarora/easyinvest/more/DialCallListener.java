/*
 * Click handler for the service dialog that opens the phone dialer with the support number and
 * then closes the dialog.
 */
package com.quarora.easyinvest.more;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.util.AppUtil;

final class DialCallListener implements View.OnClickListener {

	final ServerCenterActivity activity;

	DialCallListener(ServerCenterActivity serverCenterActivity) {
		activity = serverCenterActivity;
	}

	@Override
	public final void onClick(View view) {
		// ACTION_DIAL only fills in the number and never places the call. Trimming strips stray
		// whitespace from the string resource so the tel: URI holds just the number.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
				+ activity.getString(R.string.phone).trim()));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
		AppUtil.playEnterAnimation(activity);
		activity.serviceDialog.dismiss();
	}
}
