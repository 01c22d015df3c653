/*
 * Handles the delete-all-messages response: a result of "0" empties the list and hides the manage
 * button, while another result or a failed request shows a failure toast.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;

final class NewsDeleteAllCallback implements ActivityCallback {
    final NewsActivity activity;

    NewsDeleteAllCallback(NewsActivity newsactivity) {
        this.activity = newsactivity;
    }

    @Override
    public final void onResult(Object obj, boolean success, int code) {
        ResultRes result = (ResultRes) obj;
        if (success) {
            if ("0".equals(result.getResult())) {
                // The manage button is hidden even when the adapter has no item list, since
                // nothing is left to manage.
                if (activity.adapter.getItems() != null) {
                    activity.adapter.getItems().clear();
                    activity.adapter.notifyDataSetChanged();
                }
                activity.manageButton.setVisibility(View.INVISIBLE);
            } else {
                Toast.makeText(activity.getApplicationContext(), "删除失败。",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.showToast("删除失败");
        }
    }

}
