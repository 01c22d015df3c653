/*
 * Handles the response to a request for an SMS code. On a "0" result the tip text appears, and any
 * other outcome resets getCodeButton so the user can ask again.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;

final class SmsCodeCallback implements ActivityCallback
{
	final AuthPhoneActivity	activity;
	SmsCodeCallback( AuthPhoneActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onResult( Object data, boolean isSuccess, int tag )
	{
		ResultRes resultRes = (ResultRes) data;
		// A null response is treated like a transport failure.
		if ( isSuccess && resultRes != null )
		{
			String result = resultRes.getResult();
			if ( "0".equals( result ) )
			{
				activity.tipText.setVisibility( View.VISIBLE );
			}
			else
			{
				Toast.makeText( activity.appContext, resultRes.getResult_msg(), Toast.LENGTH_SHORT ).show();
				activity.getCodeButton.reset();
			}
		}
		else
		{
			activity.showToast( "验证码获取失败" );
			activity.getCodeButton.reset();
		}
	}
}
