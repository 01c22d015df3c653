/*
 * Updates the user-info screen from the bound-card list. It acts only on success with data while
 * the activity is still alive.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.BankRes;

final class BankCountCallback implements ActivityCallback
{
	final UserInfoActivity	activity;
	BankCountCallback( UserInfoActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onResult( Object data, boolean isSuccess, int tag )
	{
		BankRes bankRes = (BankRes) data;
		if ( isSuccess && !activity.isFinishing() && bankRes.getData() != null )
		{
			int count = bankRes.getData().size();
			// With no cards the row is clickable and the set-card button shows; otherwise both are
			// turned off and the count is shown, e.g. 2 cards give "(已绑定2张)".
			if ( count == 0 )
			{
				activity.cardLayout.setClickable( true );
				activity.setCardButton.setVisibility( View.VISIBLE );
				activity.defaultCardText.setVisibility( View.GONE );
			}
			else
			{
				activity.cardLayout.setClickable( false );
				activity.setCardButton.setVisibility( View.GONE );
				activity.defaultCardText.setVisibility( View.VISIBLE );
				activity.defaultCardText.setText( "(已绑定" + count + "张)" );
			}
		}
	}
}
