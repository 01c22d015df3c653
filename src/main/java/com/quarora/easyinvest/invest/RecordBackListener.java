package com.quarora.easyinvest.invest;

import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

/**
 * Back button of YybBorrowerRecord: it finishes the activity, then passes it to
 * AppUtil.playExitAnimation.
 */
final class RecordBackListener implements View.OnClickListener {
    final YybBorrowerRecord activity;
    
    RecordBackListener(YybBorrowerRecord a) {
        this.activity = a;
    }
    
    @Override
    public void onClick(View view) {
        this.activity.finish();
        AppUtil.playExitAnimation(this.activity);
    }
}
