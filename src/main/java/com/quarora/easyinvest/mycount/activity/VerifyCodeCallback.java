/*
 * Handles the reply to a verification-code request on the register screen. A "1" result, a null
 * reply or a failed request stops the resend countdown, re-enables the button at once, and shows a
 * toast. Any other result leaves the countdown running.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;

final class VerifyCodeCallback implements ActivityCallback {
    final RegisterActivity activity;

    VerifyCodeCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj, boolean getDataSuccess, int responseCode) {
        ResultRes result = (ResultRes) obj;
        if (getDataSuccess) {
            if (result != null) {
                if ("1".equals(result.getResult())) {
                    // onFinish is called directly because cancel alone does not run it. Together
                    // the two calls reset the button and stop any further ticks.
                    activity.codeTimer.onFinish();
                    activity.codeTimer.cancel();
                    Toast.makeText(activity.appContext, result.getResult_msg(), Toast.LENGTH_SHORT).show();
                }
            } else {
                activity.codeTimer.onFinish();
                activity.codeTimer.cancel();
                Toast.makeText(activity.appContext, "获取失败", Toast.LENGTH_SHORT).show();
            }
        }else {
            activity.codeTimer.onFinish();
            activity.codeTimer.cancel();
            Toast.makeText(activity.appContext, "获取失败", Toast.LENGTH_SHORT).show();
        }
    }
}
