/*
 * Reacts to gestures drawn on the unlock screen's pattern view. A matching pattern marks the view
 * correct and schedules the unlock. A wrong one marks it wrong, counts a failure only when it
 * covers at least four cells, and shows either the tries left or a lockout hint. One second after
 * a wrong attempt, the activity's lockout runnable runs once five failures are reached; before
 * that, its hide runnable runs. Starting or clearing a pattern cancels any pending hide runnable,
 * so it cannot wipe a gesture in progress.
 */
package com.quarora.easyinvest.more;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.view.DisplayMode;
import com.quarora.easyinvest.view.PatternCell;
import com.quarora.easyinvest.view.LockPatternUtils;
import com.quarora.easyinvest.view.PatternListener;

import java.util.List;

final class GestureCallback
    implements PatternListener {
    final UnlockGesturePasswordActivity activity;

    GestureCallback(UnlockGesturePasswordActivity unlockgesturepasswordactivity) {
        super();
        activity = unlockgesturepasswordactivity;
    }

    @Override
	public final void onPatternDetected(List<PatternCell> pattern) {
        if (pattern != null) {
            MyApplication.getInstance().getLoadingDialog();
            if (LockPatternUtils.checkPattern(pattern)) {
                activity.lockPatternView.setDisplayMode(DisplayMode.Correct);
                UnlockGesturePasswordActivity.scheduleUnlock(activity);
            } else {
                activity.lockPatternView.setDisplayMode(DisplayMode.Wrong);
                // Patterns shorter than four cells only get a hint and do not use up a try.
                if (pattern.size() >= 4) {
                    UnlockGesturePasswordActivity unlockgesturepasswordactivity = activity;
                    unlockgesturepasswordactivity.failCount = unlockgesturepasswordactivity.failCount + 1;
                    // Tries left after the n-th counted failure: the third gives 5 - 3 = 2 in the
                    // status text, and the fifth gives 0, which shows the lockout toast instead;
                    // beyond five the value is negative and no message is shown.
                    int surplus = 5 - activity.failCount;
                    if (surplus >= 0)
                        if (surplus == 0) {
                            String hintMsg = "\u60a8\u5df25\u6b21\u8f93\u9519\u5bc6\u7801\uff0c\u8bf730\u79d2\u540e\u518d\u8bd5";
                            UnlockGesturePasswordActivity.showUnlockToast(activity, hintMsg);
                        } else {
                            activity.statusText.setText((new StringBuilder("\u5BC6\u7801\u9519\u8BEF\uFF0C\u8FD8\u53EF\u4EE5\u518D\u8F93\u5165")).append(surplus).append("\u6B21").toString());
                            // -65536 is opaque red as an ARGB colour int.
                            activity.statusText.setTextColor(-65536);
                            activity.statusText.startAnimation(activity.shakeAnimation);
                        }
                } else {
                    String hintMsg = "\u8f93\u5165\u957f\u5ea6\u4e0d\u8db34\u4f4d\uff0c\u8bf7\u91cd\u8bd5";
                    UnlockGesturePasswordActivity.showUnlockToast(activity, hintMsg);
                }
                // Checked after short patterns too, so once failCount is five or more, any wrong
                // input goes to the lockout path.
                if (activity.failCount >= 5)
                    activity.delayHandler.postDelayed(activity.unlockStateRunnable, 1000L);
                else
                    activity.lockPatternView.postDelayed(activity.hideRunnable, 1000L);
            }
        }
    }

    @Override
	public final void onPatternCleared() {
        // Stops a pending hide from clearing the view after it has already been cleared.
        activity.lockPatternView.removeCallbacks(activity.hideRunnable);
    }

    @Override
	public final void onPatternStart() {
        activity.lockPatternView.removeCallbacks(activity.hideRunnable);
    }
}
