/*
 * Handles the reply to saving security questions. A "0" result shows a success toast, marks the
 * cached user as having security questions set, returns RESULT_OK to the caller, and closes the
 * screen with the exit animation. A "1" result shows the server's message. A null reply or a
 * failed request shows its own toast.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Activity;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.util.AppUtil;

final class SetSecretResultCallback implements ActivityCallback {
    final ReCheckQAActivity activity;

    SetSecretResultCallback(ReCheckQAActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onResult(Object obj, boolean getDataSuccess, int responseCode) {
        final ResultRes result = (ResultRes) obj;
        if (getDataSuccess) {
            if(result!=null){
                if("0".equals(result.getResult())){
                    Toast.makeText(activity.appContext, "设置成功 ", Toast.LENGTH_SHORT).show();
                    if(MyApplication.getInstance().getUserInfo()!=null){
                        MyApplication.getInstance().getUserInfo().setSet_secret("1");//已设置密保
                    }
                    // The result is set before finish so that the calling activity receives
                    // RESULT_OK.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    AppUtil.playExitAnimation(activity);
                }else if("1".equals(result.getResult())){
                    Toast.makeText(activity.appContext, "设置失败 ," +result.getResult_msg(), Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(activity.appContext, "服务器返回数据为空 ", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity.appContext, "getDataSuccess false ", Toast.LENGTH_SHORT).show();
        }
    }
}
