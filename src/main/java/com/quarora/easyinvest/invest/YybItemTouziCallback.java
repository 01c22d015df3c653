/*
 * Stores the investment records from a successful response in activity.touziItems and posts what 1
 * with arg1 2 so the handler fills the records list. A null response or null data posts what 2,
 * and a failed request posts what 3.
 */
package com.quarora.easyinvest.invest;

import android.os.Message;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.invest.bean.ResponseYybTouzi;

final class YybItemTouziCallback implements ActivityCallback {
    final YybItemActivity activity;
    
    YybItemTouziCallback(YybItemActivity a) {
        this.activity = a;
    }
    
    @Override
    public void onResult(Object obj, boolean isOk, int status) {
        ResponseYybTouzi touziResponse = (ResponseYybTouzi) obj;
        if (isOk) {
            if (touziResponse != null && touziResponse.getData() != null) {
                activity.touziItems = touziResponse.getData();
                Message msg = activity.handler.obtainMessage();
                msg.what = 1;
                msg.arg1 = 2;
                msg.sendToTarget();
                // An empty list still takes the success path, so the list is cleared and the toast
                // is an extra notice.
                if (activity.touziItems.size() == 0) {
                    Toast.makeText(activity.appContext, "投资记录为空", Toast.LENGTH_SHORT).show();
                }
            } else {
                Message msg = activity.handler.obtainMessage();
                msg.what = 2;
                msg.arg1 = 2;
                msg.sendToTarget();
            }
        } else {
            Message msg = activity.handler.obtainMessage();
            msg.what = 3;
            msg.arg1 = 2;
            msg.sendToTarget();
        }
    }
}
