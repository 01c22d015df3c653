/*
 * Closes the phone-check failure dialog held in the owning callback's activity, if one is showing.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;

final class AuthPhoneDismissListener implements View.OnClickListener
{
	final AuthPhoneResultCallback	owner;
	AuthPhoneDismissListener( AuthPhoneResultCallback owner )
	{
		this.owner = owner;
	}

	@Override
	public final void onClick( View v )
	{
		if ( owner.activity.dialog != null )
		{
			owner.activity.dialog.dismiss();
		}
	}
}
