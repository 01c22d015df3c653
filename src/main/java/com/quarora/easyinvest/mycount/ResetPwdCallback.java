/*
 * Handles the reply to a password reset from SetLoginPwdActivity. Success requires a working call,
 * a non-null reply and a result of "0". It then shows a toast, starts MainActivity with an "id"
 * extra of 2 and plays the enter animation. Every other reply is silent.
 */
package com.quarora.easyinvest.mycount;

import android.content.Intent;
import android.widget.Toast;

import com.quarora.easyinvest.MainActivity;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.util.AppUtil;

final class ResetPwdCallback implements ActivityCallback {

    final SetLoginPwdActivity activity;

    ResetPwdCallback(SetLoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj, boolean isWork, int resultCode) {
        // 重置密码成功
        ResultRes res = (ResultRes) obj;
        // The order of the checks keeps getResult from being called on a null reply.
        if (isWork && res != null && "0".equals(res.getResult())) {
            Toast.makeText(activity.appContext, "密码重置成功", Toast.LENGTH_SHORT).show();
            // 跳转到主页面
            Intent mycount = new Intent(activity.appContext, MainActivity.class);
            mycount.putExtra("id", 2);
            activity.startActivity(mycount);
            // 启动切换动画.
            AppUtil.playEnterAnimation(activity);
        }
    }

}
