/*
 * Handles the VIP upgrade response. A "0" result toasts, marks the cached user as type "1" and
 * closes the screen, and other results toast the server message.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.mycount.bean.UserInfo;

final class VipApplyCallback implements ActivityCallback
{
	final ApplyVipSecondActivity	activity;
	VipApplyCallback( ApplyVipSecondActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onResult( Object result, boolean isSuccess, int tag )
	{
		ResultRes re = (ResultRes) result;
		if ( isSuccess )
		{
			// A missing response or result code falls back to the generic no-data string resource.
			if ( re != null && re.getResult() != null )
			{
				String errorNo = re.getResult();
				if ( "0".equals( errorNo ) )
				{
					Toast.makeText( activity.appContext, "您已升级为Vip会员！", Toast.LENGTH_SHORT ).show();
					UserInfo userInfo = MyApplication.getInstance().userInfo;
					if ( userInfo != null )
					{
						userInfo.setUser_type( "1" );
					}
					activity.finish();
				}
				else
				{
					Toast.makeText( activity.appContext, re.getResult_msg(), Toast.LENGTH_SHORT ).show();
				}
			}
			else
			{
				Toast.makeText( activity.appContext, R.string.toast_net_nodata, Toast.LENGTH_SHORT ).show();
			}
		}
		else
		{
			// Transport failures use the activity's showToast helper.
			activity.showToast( "vip申请失败" );
		}
	}
}
