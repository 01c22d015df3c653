/*
 * Turns the phone-verification response into a dialog kept in activity.dialog, where the listeners
 * it builds can dismiss it. A result of "0" or "true" counts as success, any other result shows
 * the server message, and a transport failure shows a plain dialog.
 */
package com.quarora.easyinvest.mycount.activity;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.view.DialogUtils;

final class AuthPhoneResultCallback implements ActivityCallback
{
	final AuthPhoneActivity	activity;
	AuthPhoneResultCallback( AuthPhoneActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onResult( Object data, boolean isSuccess, int tag )
	{
		ResultRes resultRes = (ResultRes) data;
		if ( isSuccess )
		{
			String result = resultRes.getResult();
			if ( "0".equals( result ) || "true".equals( result ) )
			{
				activity.dialog = new DialogUtils().showResultDialog( activity, "手机验证成功", "确定", new AuthPhoneSuccessListener( this ) );
			}
			else
			{
				activity.dialog = new DialogUtils().showResultDialog( activity, "手机验证失败," + resultRes.getResult_msg(), "返回重试", new AuthPhoneRetryListener( this ) );
			}
		}
		else
		{
			// No dialog is shown on transport failure when the activity has toasts turned off.
			if ( !activity.isToastDisabled() )
			{
				activity.dialog = new DialogUtils().showResultDialog( activity, "手机验证失败", "返回重试", new AuthPhoneDismissListener( this ) );
			}
		}
	}
}
