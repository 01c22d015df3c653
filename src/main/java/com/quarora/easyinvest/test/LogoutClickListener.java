/*
 * When the user-name text is tapped, this listener sends a logout request whose payload is a
 * LogoutResponse built from "yes". The reply goes to the activity's LogoutCallback.
 */
package com.quarora.easyinvest.test;

import android.view.View;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.bean.LogoutResponse;
import com.quarora.easyinvest.net.request.RequestPacket;

final class LogoutClickListener implements View.OnClickListener {

	LogoutClickListener(TestActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onClick(View arg0) {
		RequestPacket<LogoutResponse> loginUser = new RequestPacket<LogoutResponse>(R.string.logoutUrl, LogoutResponse.class, activity.appContext, new LogoutResponse("yes"));
		activity.sendRequest(loginUser, activity.logoutCallback);
	}

	private final TestActivity activity;
}
