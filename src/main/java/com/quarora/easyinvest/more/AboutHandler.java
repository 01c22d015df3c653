/*
 * Turns messages posted to the About screen into UI feedback: what 0 shows the new-version tip, 1
 * hides it and toasts that the app is already current, and 3 toasts a no-data network message.
 * Every other code, including 2, is ignored.
 */
package com.quarora.easyinvest.more;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.quarora.easyinvest.R;

final class AboutHandler extends Handler {

	final AboutActivity activity;

	AboutHandler(AboutActivity aboutActivity) {
		activity = aboutActivity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.newVersionTip.setVisibility(View.VISIBLE);
			break;
		case 1:
			activity.newVersionTip.setVisibility(View.GONE);
			Toast.makeText(activity.appContext, "当前已是最新版本...", Toast.LENGTH_SHORT)
					.show();
			break;
		case 3:
			Toast.makeText(activity.appContext, R.string.toast_net_nodata, Toast.LENGTH_SHORT)
					.show();
			break;
		default:
			break;
		}
	}

}
