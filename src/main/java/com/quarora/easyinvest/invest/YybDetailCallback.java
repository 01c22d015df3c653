/*
 * Shows the loaded detail directly through activity.showItem. When the request failed or returned
 * no data it shows a short toast instead; the status argument is not read.
 */
package com.quarora.easyinvest.invest;

import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.invest.bean.ResponseYybDetail;

final class YybDetailCallback implements ActivityCallback {
    final WybItemActivity activity;
    
    YybDetailCallback(WybItemActivity a) {
        this.activity = a;
    }
    
    @Override
    public void onResult(Object obj, boolean isOk, int status) {
        ResponseYybDetail detailResponse = (ResponseYybDetail) obj;
        if (isOk) {
            if (detailResponse != null && detailResponse.getData() != null) {
                activity.showItem(detailResponse.getData());
            } else {
                Toast.makeText(activity.appContext, "数据为空", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity.appContext, "加载数据失败", Toast.LENGTH_SHORT).show();
        }
    }
}
