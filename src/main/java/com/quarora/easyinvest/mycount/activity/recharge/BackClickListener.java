/*
 * Closes YBWebRecharge when its back button is tapped, then plays the exit transition so that it
 * applies to this close.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

final class BackClickListener implements View.OnClickListener {
    final YBWebRecharge activity;

    BackClickListener(YBWebRecharge activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
        AppUtil.playExitAnimation(activity);
    }
}
