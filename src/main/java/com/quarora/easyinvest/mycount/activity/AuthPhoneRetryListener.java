/*
 * Dismisses the phone-check dialog when the retry button is pressed, so the user returns to the
 * form.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;

final class AuthPhoneRetryListener implements View.OnClickListener
{
	final AuthPhoneResultCallback	owner;
	AuthPhoneRetryListener( AuthPhoneResultCallback owner )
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
