/*
 * Starts the lockout after too many wrong gestures: it clears and disables the pattern view, then
 * starts a LockoutTimer whose countdown later turns input back on. The running timer is kept on
 * the activity.
 */
package com.quarora.easyinvest.more;

final class LockoutRunnable
    implements Runnable {

    final UnlockGesturePasswordActivity activity;

    LockoutRunnable(UnlockGesturePasswordActivity unlockgesturepasswordactivity) {
        super();
        activity = unlockgesturepasswordactivity;
    }

	@Override
	public final void run() {
        activity.lockPatternView.clearPattern();
        activity.lockPatternView.setEnabled(false);
        activity.countDownTimer = (new LockoutTimer(this)).start();
	}
}
