/*
 * When clicked, opens MyBidMingXiActivity from MyPlanDetailActivity, passing the activity's
 * projectId as "projectID" and the bid detail's type as "curBidType", then plays the enter
 * transition.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Intent;
import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

final class PlanDetailTitleRightListener implements View.OnClickListener {

    private final MyPlanDetailActivity activity;

    PlanDetailTitleRightListener(MyPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent bidDetailIntent = new Intent(activity.appContext, MyBidMingXiActivity.class);
        bidDetailIntent.putExtra("projectID", activity.projectId);
        // activity.bidDetail must be set before the click, since getType is called on it without a
        // null check.
        bidDetailIntent.putExtra("curBidType", activity.bidDetail.getType());
        activity.startActivity(bidDetailIntent);
        AppUtil.playEnterAnimation(activity);
    }
}
