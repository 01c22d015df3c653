/*
 * Closes MyZqActivity on a click of its back control: finish first, then AppUtil's exit
 * transition.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

final class ZqBackListener implements View.OnClickListener {

    private final MyZqActivity activity;

    ZqBackListener(MyZqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
        AppUtil.playExitAnimation(activity);
    }
}
