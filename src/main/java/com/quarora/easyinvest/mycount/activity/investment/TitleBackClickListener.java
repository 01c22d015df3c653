/*
 * Closes MyLcglActivity on a click of its back control: finish first, then AppUtil's exit
 * transition.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

final class TitleBackClickListener implements View.OnClickListener {

    private final MyLcglActivity activity;

    TitleBackClickListener(MyLcglActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
        AppUtil.playExitAnimation(activity);
    }
}
