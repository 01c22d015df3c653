/*
 * Opens the borrower record for a logged-in user. Otherwise it shows a login prompt dialog whose
 * confirm button is handled by a LoginDialogConfirmListener.
 */
package com.quarora.easyinvest.invest;

import android.app.Dialog;
import android.view.View;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.view.DialogUtils;

final class BorrowerLoginClickListener implements View.OnClickListener {
    /**
     * Set each time the prompt is shown, and read by the confirm listener to dismiss that same
     * dialog.
     */
    Dialog dialog;
    final YybItemActivity activity;
    
    BorrowerLoginClickListener(YybItemActivity a) {
        this.activity = a;
    }
    
    @Override
    public void onClick(View view) {
        MyApplication app = MyApplication.getInstance();
        if (app.isLoggedIn()) {
            activity.openBorrowerRecord();
        } else {
            dialog = DialogUtils.showUpgradeDialog(activity, "温馨提示",
                    "登录后方可查看借款人档案，是否去登录？", "登录", "取消",
                    Boolean.valueOf(true), new LoginDialogConfirmListener(this));
            dialog.show();
        }
    }
}
