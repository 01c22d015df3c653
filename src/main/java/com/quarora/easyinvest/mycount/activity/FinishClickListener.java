package com.quarora.easyinvest.mycount.activity;

import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

/**
 * Closes the activity on click. AppUtil.playExitAnimation runs after finish() on the same activity.
 */
final class FinishClickListener implements View.OnClickListener {
    final PrepareFragmentActivity activity;

    FinishClickListener(PrepareFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.finish();
        AppUtil.playExitAnimation(activity);
    }
}
