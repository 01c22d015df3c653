/*
 * Turns the borrower request result into a message for the activity's handler, always with arg1 1.
 * It sends what 1 after storing the response, 2 when the response is null, and 3 when the request
 * failed.
 */
package com.quarora.easyinvest.invest;

import android.os.Message;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.invest.bean.ResponseYybBorrower;

final class YybBorrowerCallback implements ActivityCallback {
    final YybItemActivity activity;
    
    YybBorrowerCallback(YybItemActivity a) {
        this.activity = a;
    }
    
    @Override
    public void onResult(Object obj, boolean isOk, int status) {
        ResponseYybBorrower borrowerResponse = (ResponseYybBorrower) obj;
        if (isOk) {
            if (borrowerResponse != null) {
                // Stored before the message is sent, since the handler reads activity.borrower
                // when it handles what 1.
                activity.borrower = borrowerResponse;
                Message msg = activity.handler.obtainMessage();
                msg.what = 1;
                msg.arg1 = 1;
                msg.sendToTarget();
            } else {
                Message msg = activity.handler.obtainMessage();
                msg.what = 2;
                msg.arg1 = 1;
                msg.sendToTarget();
            }
        } else {
            Message msg = activity.handler.obtainMessage();
            msg.what = 3;
            msg.arg1 = 1;
            msg.sendToTarget();
        }
    }
}
