/*
 * Confirm button of the login prompt: it starts login for a result with REQUEST_BORROWER_RECORD,
 * then dismisses the dialog that the parent listener stored.
 */
package com.quarora.easyinvest.invest;

import android.view.View;

final class LoginDialogConfirmListener implements View.OnClickListener {
    final BorrowerLoginClickListener parent;
    
    LoginDialogConfirmListener(BorrowerLoginClickListener parent) {
        this.parent = parent;
    }
    
    @Override
    public void onClick(View view) {
        parent.activity.startLoginForResult(parent.activity.REQUEST_BORROWER_RECORD);
        parent.dialog.dismiss();
    }
}
