/*
 * Handles the response to marking one message read: on result "0" it finds the loaded item whose
 * id equals activity.pendingNewsId, marks it read, opens its dialog and redraws the list. Other
 * results toast the server message; a failed request toasts a plain failure.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.NewsBean;
import com.quarora.easyinvest.mycount.bean.ResultRes;

import java.util.List;

final class NewsReadCallback implements ActivityCallback {
    final NewsActivity activity;

    NewsReadCallback(NewsActivity newsactivity) {
        this.activity = newsactivity;
    }

    @Override
    public final void onResult(Object obj, boolean flag, int code) {
        ResultRes result = (ResultRes) obj;
        if (flag) {
            if ("0".equals(result.getResult())) {
                if (activity.adapter.getItems() != null) {
                    List news = activity.adapter.getItems();
                    NewsBean bean = null;
                    for (int i = 0; i < news.size(); i++) {
                        NewsBean item = (NewsBean) news.get(i);
                        // Null entries are skipped, and the loop stops at the first match, so at
                        // most one item changes. If none matches, no dialog opens but the list is
                        // still redrawn. A non-null item needs a non-null id here.
                        if (item != null
                                && item.getId().equals(activity.pendingNewsId)) {
                            item.setStatueRead();
                            bean = item;
                            break;
                        }
                    }
                    if (bean != null) {
                        activity.showNewsDialog(bean);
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
