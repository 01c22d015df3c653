/*
 * Handles the mark-all-read response: on result "0" it sets every loaded message to read and
 * redraws the list; a non-"0" result toasts the server message, and a failed request toasts a
 * plain failure.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.NewsBean;
import com.quarora.easyinvest.mycount.bean.ResultRes;

import java.util.List;

final class NewsMarkAllReadCallback implements ActivityCallback {
    final NewsActivity activity;

    NewsMarkAllReadCallback(NewsActivity newsactivity) {
        this.activity = newsactivity;
    }

    @Override
    public final void onResult(Object obj, boolean success, int code) {
        ResultRes result = (ResultRes) obj;
        if (success) {
            if ("0".equals(result.getResult())) {
                if (activity.adapter.getItems() != null) {
                    List news = activity.adapter.getItems();
                    // Only the items already loaded in the adapter are updated locally; no reload
                    // is made, so the change shows at once through notifyDataSetChanged.
                    for (int i = 0; i < news.size(); i++) {
                        ((NewsBean) news.get(i)).setStatueRead();
                    }
                    activity.adapter.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(activity.getApplicationContext(),
                        "操作失败。" + result.getResult_msg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.showToast("操作失败。");
        }
    }

}
