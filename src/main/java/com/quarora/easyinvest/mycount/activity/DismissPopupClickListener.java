/*
 * Closes NewsActivity's confirm dialog on click, and does nothing while that dialog is still null.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;

final class DismissPopupClickListener implements View.OnClickListener {
    final NewsActivity activity;

    DismissPopupClickListener(NewsActivity newsactivity) {
        this.activity = newsactivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.confirmDialog != null)
            activity.confirmDialog.dismiss();
    }
}
