/*
 * When clicked, opens MyDebtMingXiActivity from MyZqOutItemActivity, passing its projectId as
 * "projectID" and its debtId as "debtID", then plays the enter transition.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Intent;
import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

final class ZqOutDetailListener implements View.OnClickListener {

    private final MyZqOutItemActivity activity;

    ZqOutDetailListener(MyZqOutItemActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the settlement detail of this debt.
     */
    @Override
    public final void onClick(View v) {
        Intent bidDetailIntent = new Intent(activity.appContext, MyDebtMingXiActivity.class);
        // Both ids are read from the activity at click time, so they reflect its fields when the
        // user taps, not when this listener was built.
        bidDetailIntent.putExtra("projectID", activity.projectId);
        bidDetailIntent.putExtra("debtID", activity.debtId);
        activity.startActivity(bidDetailIntent);
        AppUtil.playEnterAnimation(activity);
    }
}
