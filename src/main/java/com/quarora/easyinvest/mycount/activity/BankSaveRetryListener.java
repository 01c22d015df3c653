/*
 * Closes the save-failure dialog so the user can correct the card details and retry.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;

final class BankSaveRetryListener implements View.OnClickListener
{
	final AddBankCardResultCallback	owner;
	BankSaveRetryListener( AddBankCardResultCallback owner )
	{
		this.owner = owner;
	}

	@Override
	public final void onClick( View v )
	{
		owner.activity.dialog.dismiss();
	}
}
