/*
 * Reacts to screen and app-kill broadcasts for MainActivity. When the screen turns on while a user
 * is logged in and the gesturepwd preference is set, it opens the gesture-unlock screen in
 * screen-on mode. The kill action finishes the activity and exits the process, screen-off is only
 * logged, and user-present does nothing.
 */
package com.quarora.easyinvest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarora.easyinvest.more.UnlockGesturePasswordActivity;
import com.quarora.easyinvest.more.UnlockMode;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;
import com.quarora.easyinvest.util.PrefStore;

final class ScreenStateReceiver extends BroadcastReceiver {
    final MainActivity activity;

    ScreenStateReceiver(MainActivity activitya) {
        activity = activitya;
    }

    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            Logger.logDebug(getClass().getSimpleName(), "screen is on...");

            if (MyApplication.getInstance().isLoggedIn()) {
                PrefStore preferences = new PrefStore(context);
                if (preferences.getBoolean("gesturepwd")) {
                    Intent intent2 = new Intent(activity, UnlockGesturePasswordActivity.class);
                    intent2.putExtra("start_gesture_type", UnlockMode.SCREENON.ordinal());
                    AppUtil.playEnterAnimation(activity);
                    activity.startActivity(intent2);
                }
            }
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            Logger.logDebug(getClass().getSimpleName(), "screen is off...");
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            // 解锁
        } else if (MainActivity.KILL_APP_ACTION.equals(action)) {
            activity.finish();
            // Exiting with status 0 after finish() ends the whole process, not just this activity.
            System.exit(0);
        }
    }
}
