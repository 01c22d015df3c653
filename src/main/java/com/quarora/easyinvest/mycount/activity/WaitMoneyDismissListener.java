/*
 * Re-enables the title arrow once the dialog it opened is dismissed, so it can be tapped again.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.DialogInterface;

final class WaitMoneyDismissListener implements DialogInterface.OnDismissListener
{
	final WaitGetMoneyActivity	activity;

	WaitMoneyDismissListener( WaitGetMoneyActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onDismiss( DialogInterface dialog )
	{
		activity.titleArrow.setEnabled( true );
	}
}
