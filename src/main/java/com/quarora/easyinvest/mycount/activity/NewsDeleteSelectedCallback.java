/*
 * Handles the response to deleting the checked messages. On result "0" it removes each selected
 * item from the list, leaves delete mode, resets the manage button's text and tag, and hides the
 * button when the list ends up empty. A non-"0" result toasts the server message; a failed request
 * toasts a plain failure.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;

final class NewsDeleteSelectedCallback implements ActivityCallback {
    final NewsActivity activity;

    NewsDeleteSelectedCallback(NewsActivity newsactivity) {
        this.activity = newsactivity;
    }

    @Override
    public final void onResult(Object obj, boolean success, int code) {
        ResultRes result = (ResultRes) obj;
        if (success) {
            if ("0".equals(result.getResult())) {
                if (activity.adapter.getItems() != null) {
                    // Items are looked up through findNewsById and removed by object before
                    // selectedIds is cleared, so this loop must run first.
                    for (String id : activity.selectedIds)
                        activity.adapter.getItems().remove(
                                activity.findNewsById(id));

                    activity.deleteMode = false;
                    activity.selectedIds.clear();
                    activity.manageButton.setText("管 理");
                    activity.manageButton.setTag("manange");
                    activity.adapter.notifyDataSetChanged();
                    if (activity.adapter.getItems().size() == 0)
                        activity.manageButton.setVisibility(View.INVISIBLE);
                }
            } else {
                Toast.makeText(activity.getApplicationContext(),
                        "删除失败。" + result.getResult_msg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.showToast("删除失败");
        }
    }

}
