/*
 * Handles the reply to the real-name verification step of registration. A "0" result shows a
 * success toast and opens MainActivity with the extra id set to 2. Any other result shows the
 * server's message, and a null reply or a failed request shows a data-error toast.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Intent;

import com.quarora.easyinvest.MainActivity;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.util.AppUtil;

final class RegisterStep2ResultCallback implements ActivityCallback {
    final RegisterStep2Activity activity;

    RegisterStep2ResultCallback(RegisterStep2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj, boolean getDataSuccess, int responseCode) {
        ResultRes result = (ResultRes) obj;
        if (getDataSuccess)
            if(result!=null ){
                if ("0".equals(result.getResult())) {
                    activity.showToast("实名认证成功");
                    // This callback does not finish its own activity after starting MainActivity.
                    final Intent intent = new Intent(activity.appContext, MainActivity.class);
                    intent.putExtra("id", 2);
                    activity.startActivity(intent);
                    AppUtil.playEnterAnimation(activity);
                } else {
                    activity.showToast(result.getResult_msg());
                }
            }else {
                activity.showToast("数据返回错误");
            }
        else
            activity.showToast("数据返回错误");
    }
}
