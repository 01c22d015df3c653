/*
 * Confirm button of NewsActivity's delete dialog: true deletes all messages and false deletes only
 * the selected ones; the dialog is then closed if it exists.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;

final class PopupActionClickListener implements View.OnClickListener {
    final NewsActivity activity;
    private final boolean flag;

    PopupActionClickListener(NewsActivity newsactivity,
                             boolean flag) {
        this.activity = newsactivity;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        if (flag)
            activity.deleteAllNews();
        else
            activity.deleteSelectedNews();
        if (activity.deleteDialog != null)
            activity.deleteDialog.dismiss();
    }
}
