/*
 * Closes the save-failure dialog held by the owning callback's activity when its button is
 * pressed.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;

final class BankSaveDismissListener implements View.OnClickListener
{
	final AddBankCardResultCallback	owner;
	BankSaveDismissListener( AddBankCardResultCallback owner )
	{
		this.owner = owner;
	}

	@Override
	public final void onClick( View v )
	{
		owner.activity.dialog.dismiss();
	}
}
