/*
 * Closes the gesture unlock screen after a successful unlock. When the screen was shown at app
 * start, it first opens MainActivity and plays the enter animation. In any other mode it just
 * finishes, revealing whatever was underneath.
 */
package com.quarora.easyinvest.more;

import android.content.Intent;

import com.quarora.easyinvest.MainActivity;
import com.quarora.easyinvest.util.AppUtil;

final class FinishRunnable
    implements Runnable {
    final UnlockGesturePasswordActivity activity;

    FinishRunnable(UnlockGesturePasswordActivity unlockgesturepasswordactivity) {
        super();
        activity = unlockgesturepasswordactivity;
    }

	@Override
	public final void run() {
        if (activity.stageType == UnlockMode.APPSTART) {
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
            AppUtil.playEnterAnimation(activity);
        } else {
            activity.finish();
        }
    }
}
