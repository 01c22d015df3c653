/*
 * Counts down the gesture lockout, writing the seconds left into the status text on each tick. On
 * finish it re-enables the pattern view and resets the failure count to zero.
 */
package com.quarora.easyinvest.more;

import android.os.CountDownTimer;

final class LockoutTimer
    extends CountDownTimer {

    final LockoutRunnable lockout;

    LockoutTimer(LockoutRunnable lockoutrunnable) {
        super(30001L, 1000L);
        lockout = lockoutrunnable;
    }

    @Override
	public final void onFinish() {
        lockout.activity.lockPatternView.setEnabled(true);
        lockout.activity.failCount = 0;
    }

    @Override
	public final void onTick(long l) {
        // Example: the first tick gets about 30001 ms, so 30 - 1 = 29 is shown; below 2000 ms the
        // result is 0 or less and the plain prompt returns, in white (-1).
        int secondsRemaining = (int) (l / 1000L) - 1;
        if (secondsRemaining > 0)
            lockout.activity.statusText.setText((new StringBuilder(String.valueOf(secondsRemaining))).append(" \u79D2\u540E\u91CD\u8BD5").toString());
        else {
            lockout.activity.statusText.setText("\u8BF7\u7ED8\u5236\u624B\u52BF\u5BC6\u7801");
            lockout.activity.statusText.setTextColor(-1);
        }
    }
}
