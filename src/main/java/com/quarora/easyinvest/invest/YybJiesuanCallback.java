/*
 * Stores settlement rows from a successful response in activity.jiesuanList and posts what 1 to
 * activity.handler. A null response or null data posts what 2, and a failed request posts what 3;
 * every message carries arg1 2.
 */
package com.quarora.easyinvest.invest;

import android.os.Message;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.invest.bean.ResponseYybJiesuan;

final class YybJiesuanCallback implements ActivityCallback {
    final WybItemActivity activity;
    
    YybJiesuanCallback(WybItemActivity a) {
        this.activity = a;
    }
    
    @Override
    public void onResult(Object obj, boolean isOk, int status) {
        ResponseYybJiesuan jiesuanResponse = (ResponseYybJiesuan) obj;
        if (isOk) {
            if (jiesuanResponse != null && jiesuanResponse.getData() != null) {
                activity.jiesuanList = jiesuanResponse.getData();
                Message msg = activity.handler.obtainMessage();
                msg.what = 1;
                msg.arg1 = 2;
                msg.sendToTarget();
                // An empty list is still posted as a success; the toast only tells the user there
                // are no settlement rows.
                if (activity.jiesuanList.size() == 0) {
                    Toast.makeText(activity.appContext, "结算明细为空", Toast.LENGTH_SHORT).show();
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
