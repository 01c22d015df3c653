/*
 * Leaves the guide screen when its start control is clicked. It goes to the gesture-unlock screen
 * in app-start mode when the gesturepwd preference is set, and to MainActivity otherwise. Both
 * branches play the enter animation and finish GuideActivity.
 */
package com.quarora.easyinvest;

import android.content.Intent;
import android.view.View;

import com.quarora.easyinvest.more.UnlockGesturePasswordActivity;
import com.quarora.easyinvest.more.UnlockMode;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.PrefStore;

final class GuideStartClickListener implements View.OnClickListener {
    final GuideActivity activity;

    GuideStartClickListener(GuideActivity guideActivity) {
        activity = guideActivity;
    }

    public final void onClick(View view) {
        PrefStore pref = new PrefStore(activity.getApplicationContext());
        if (pref.getBoolean("gesturepwd")) {
            Intent intent = new Intent(activity, UnlockGesturePasswordActivity.class);
            // The mode travels as the enum's ordinal, so it has to be mapped back using the same
            // UnlockMode order.
            intent.putExtra("start_gesture_type", UnlockMode.APPSTART.ordinal());
            activity.startActivity(intent);
            AppUtil.playEnterAnimation(activity);
            activity.finish();
        } else {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            AppUtil.playEnterAnimation(activity);
            activity.finish();
        }
    }
}
