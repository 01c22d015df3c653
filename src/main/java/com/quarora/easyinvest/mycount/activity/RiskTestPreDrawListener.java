package com.quarora.easyinvest.mycount.activity;

import android.view.ViewTreeObserver;

final class RiskTestPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final RiskTestActivity activity;

    RiskTestPreDrawListener(RiskTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreDraw() {
        // Runs before every draw. Data is loaded and views built only while dataLoaded is false.
        // Returning true lets the draw proceed.
        if (!activity.dataLoaded) {
            activity.loadXmlData();
            activity.initComponent();
        }
        return true;
    }
}
