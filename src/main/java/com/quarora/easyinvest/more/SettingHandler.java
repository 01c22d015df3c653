/*
 * Receives the loaded user list for SettingActivity and stores the first user as activity.user;
 * message code 2 is the only one handled.
 */
package com.quarora.easyinvest.more;

import android.os.Handler;
import android.os.Message;

import com.quarora.easyinvest.model.UserInfo2;

import java.util.List;

final class SettingHandler extends Handler {

	final SettingActivity activity;

	SettingHandler(SettingActivity settingActivity) {
		activity = settingActivity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		switch (msg.what) {
		case 2:
			List<UserInfo2> list = (List<UserInfo2>) msg.obj;
			if (list != null && list.size() > 0) {
				activity.user = list.get(0);
			}
			break;
		default:
			break;
		}
	}
}
