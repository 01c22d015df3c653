/*
 * Click handler for the upgrade dialog's cancel text. It dismisses the given dialog only when the
 * stored flag is true; a null flag throws on unboxing.
 */
package com.quarora.easyinvest.view;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog on click when enabled.
 */
final class DismissOnClickListener implements View.OnClickListener {
	
	private final Boolean dismissOnClick;
	private final Dialog dialog;

	DismissOnClickListener(Boolean isDismiss, Dialog toastDialog) {
		dismissOnClick = isDismiss;
		dialog = toastDialog;
	}
	
	@Override
	public final void onClick(View v) {
		if (dismissOnClick) {
			dialog.dismiss();
		}
	}
}
