/*
 * Handles the response for the VIP yearly fee, passing vip_rate to showVipCost on the activity.
 */
package com.quarora.easyinvest.mycount.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResponseVipCost;

final class VipCostCallback implements ActivityCallback
{
	final ApplyVipSecondActivity	activity;
	VipCostCallback( ApplyVipSecondActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onResult( Object result, boolean isSuccess, int tag )
	{
		ResponseVipCost re = (ResponseVipCost) result;
		if ( isSuccess )
		{
			// Any non-null response goes to showVipCost, whatever its result code.
			if ( re != null )
			{
				activity.showVipCost( re.getVip_rate() );
			}
			else
			{
				String errorMsg = re == null ? null : re.getResult_msg();
				if ( !TextUtils.isEmpty( errorMsg ) )
				{
					Toast.makeText( activity.appContext, errorMsg, Toast.LENGTH_SHORT ).show();
				}
				else
				{
					Toast.makeText( activity.appContext, R.string.toast_net_nodata, Toast.LENGTH_SHORT ).show();
				}
			}
		}
		else
		{
			// Transport failures go through the activity's showToast helper with a fixed
			// fee-failure message.
			activity.showToast( "vip年费获取失败" );
		}
	}
}
