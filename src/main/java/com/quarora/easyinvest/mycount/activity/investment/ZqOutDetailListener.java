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
     * Opens bid detail for this debt. debtId is sent under the "projectID" key, and no "debtID"
     * extra is added.
     */
    @Override
    public final void onClick(View v) {
        Intent bidDetailIntent = new Intent(activity.appContext, MyBidMingXiActivity.class);
        bidDetailIntent.putExtra("projectID", activity.debtId);
        activity.startActivity(bidDetailIntent);
        AppUtil.playEnterAnimation(activity);
    }
}
