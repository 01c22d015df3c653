/*
 * Handles confirmation after the phone check succeeds by closing the dialog and recording the
 * verified phone on the cached user info.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Activity;
import android.view.View;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.util.AppUtil;

final class AuthPhoneSuccessListener implements View.OnClickListener
{
	final AuthPhoneResultCallback	owner;
	AuthPhoneSuccessListener( AuthPhoneResultCallback owner )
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
		// The cached user is updated only when present: the phone flag becomes "1" and the phone
		// becomes the trimmed text of phoneEdit.
		if ( MyApplication.getInstance().getUserInfo() != null )
		{
			MyApplication.getInstance().getUserInfo().setUser_phone_yn( "1" );
			MyApplication.getInstance().getUserInfo().setUser_phone( owner.activity.phoneEdit.getText().toString().trim() );
		}
		// RESULT_OK is set before finish() so the calling screen receives it.
		owner.activity.setResult( Activity.RESULT_OK );
		AppUtil.playExitAnimation( owner.activity );
		owner.activity.finish();
	}
}
