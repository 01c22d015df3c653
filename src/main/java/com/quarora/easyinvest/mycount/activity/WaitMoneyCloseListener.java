/*
 * Closes the pending-repayment screen when the title's close button is pressed, with the exit
 * animation.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

final class WaitMoneyCloseListener implements View.OnClickListener
{
	final WaitGetMoneyActivity	activity;
	WaitMoneyCloseListener( WaitGetMoneyActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onClick( View v )
	{
		// Finishes the activity first, then passes it to AppUtil.playExitAnimation.
		activity.finish();
		AppUtil.playExitAnimation( activity );
	}
}
