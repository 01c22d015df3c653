package com.quarora.easyinvest.mycount.activity;

import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

final class UserProtocolCloseListener implements View.OnClickListener
{
	final UserProtocal	protocol;
	UserProtocolCloseListener( UserProtocal protocol )
	{
		this.protocol = protocol;
	}

	@Override
	public final void onClick( View v )
	{
		// Finishes the protocol screen first, then passes it to AppUtil.playExitAnimation.
		protocol.finish();
		AppUtil.playExitAnimation( protocol );
	}
}
