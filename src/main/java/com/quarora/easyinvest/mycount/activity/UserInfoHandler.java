package com.quarora.easyinvest.mycount.activity;

import android.os.Handler;
import android.os.Message;

final class UserInfoHandler extends Handler {
    final UserInfoActivity activity;

    UserInfoHandler(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatchMessage(Message msg) {
        // Only what 210 is handled, calling requestUnreadCount. Overriding dispatchMessage skips
        // handleMessage and message callbacks.
        switch (msg.what) {
            case 210:
                UserInfoActivity.requestUnreadCount(activity);
                break;
        }
    }
}
