/*
 * After a successful card save, closes the dialog, returns RESULT_OK to the caller, plays the exit
 * animation and finishes the activity.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Activity;
import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

final class BankSaveSuccessListener implements View.OnClickListener
{
	final AddBankCardResultCallback	owner;
	BankSaveSuccessListener( AddBankCardResultCallback owner )
	{
		this.owner = owner;
	}

	@Override
	public final void onClick( View v )
	{
		owner.activity.dialog.dismiss();
		owner.activity.setResult( Activity.RESULT_OK );
		AppUtil.playExitAnimation( owner.activity );
		owner.activity.finish();
	}
}
