/*
 * Applies a bank picked in the bank-type dialog: which indexes activity.bankTypes and updates the
 * adapter highlight, bankTypeIndex and the bank name label.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.DialogInterface;

final class BankTypeDialogListener implements DialogInterface.OnClickListener
{
	final AddBankCardActivity	activity;
	BankTypeDialogListener( AddBankCardActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onClick( DialogInterface dialog, int which )
	{
		if ( activity.bankTypeAdapter != null )
		{
			activity.bankTypeAdapter.setSelectedPosition( which );
		}
		activity.bankTypeIndex = which;
		activity.bankNameView.setText( activity.bankTypes[ which ] );
		dialog.dismiss();
	}
}
