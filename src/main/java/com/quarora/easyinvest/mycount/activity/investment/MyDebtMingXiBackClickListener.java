/*
 * Back-button handler for the debt detail screen. It holds that activity so a click closes it with
 * the app's exit animation.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

final class MyDebtMingXiBackClickListener implements View.OnClickListener {
    final MyDebtMingXiActivity activity;

    MyDebtMingXiBackClickListener(MyDebtMingXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The activity is finished first and then passed to AppUtil.playExitAnimation.
        activity.finish();
        AppUtil.playExitAnimation(activity);
    }
}
