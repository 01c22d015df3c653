package com.quarora.easyinvest.mycount.activity;

import android.view.ViewTreeObserver;

final class RiskTestPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final RiskTestActivity activity;

    RiskTestPreDrawListener(RiskTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreDraw() {
        // Runs before every draw. The dots are laid out only while isLaidOut is false.
        // Returning true lets the draw proceed.
        if (!activity.isLaidOut) {
            activity.dropDotsToLine();
            activity.setLaidOut();
        }
        return true;
    }
}
