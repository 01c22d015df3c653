/*
 * Runs on a post to wipe whatever gesture is drawn on the unlock screen's pattern view, so the
 * view can be reset after a delay.
 */
package com.quarora.easyinvest.more;

final class ClearGestureRunnable
    implements Runnable {

    final UnlockGesturePasswordActivity activity;

    ClearGestureRunnable(UnlockGesturePasswordActivity unlockgesturepasswordactivity) {
        super();
        activity = unlockgesturepasswordactivity;
    }

	@Override
	public final void run() {
        activity.lockPatternView.clearPattern();
	}
}
