package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Intent;
import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

final class ZqInTitleRightListener implements View.OnClickListener {

    private final MyZqInItemActivity activity;

    ZqInTitleRightListener(MyZqInItemActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the debt's settlement detail. projectID is added only once zqInItem is loaded, while debtID is always
     * sent.
     */
    @Override
    public final void onClick(View v) {
        Intent bidDetailIntent = new Intent(activity.appContext, MyDebtMingXiActivity.class);
        if (activity.zqInItem != null) {
            bidDetailIntent.putExtra("projectID", activity.zqInItem.getProject_id());
        }
        bidDetailIntent.putExtra("debtID", activity.debtId);
        activity.startActivity(bidDetailIntent);
        AppUtil.playEnterAnimation(activity);
    }
}
