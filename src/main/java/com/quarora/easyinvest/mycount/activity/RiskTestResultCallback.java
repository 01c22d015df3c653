/*
 * Handles the reply to a submitted risk test. A "0" result writes the returned risk type into the
 * cached user, if there is one, opens RiskTestResult with that type as the extra "result", and
 * finishes the test screen so that back does not return to it. Other results and failed requests
 * show a submit-failure toast.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Intent;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.RiskRes;
import com.quarora.easyinvest.util.AppUtil;

final class RiskTestResultCallback implements ActivityCallback {
    final RiskTestActivity activity;

    RiskTestResultCallback(RiskTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj, boolean getDataSuccess, int responseCode) {
        final RiskRes result = (RiskRes) obj;
        if (getDataSuccess) {
            if ("0".equals(result.getResult())) {

                // Skipped when no user is cached; the result screen still opens.
                if(MyApplication.getInstance().getUserInfo()!=null)
                    MyApplication.getInstance().getUserInfo().setRisk_type(result.getRisk_type());

                Intent intent = new Intent(activity, RiskTestResult.class);
                intent.putExtra("result", result.getRisk_type());
                activity.startActivity(intent);
                AppUtil.playEnterAnimation(activity);
                activity.finish();
            } else {
                Toast.makeText(activity.getApplicationContext(), "提交失败," + result.getResult_msg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.showToast("提交失败，请稍后再试");
        }
    }
}
