/*
 * Handles the reply to a registration request. A "0" result logs the user in app-wide, stores the
 * returned user, saves it through RegisterActivity.saveUser, and opens the second registration
 * step with an enter animation. A null reply, a non-zero result or a failed request only shows a
 * toast; for a non-zero result the toast carries the server's message.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Intent;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.RegUserResponse;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.LoginState;

final class RegisterResultCallback implements ActivityCallback {
    final RegisterActivity activity;

    RegisterResultCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj, boolean getDataSuccess, int responseCode) {
        RegUserResponse result = (RegUserResponse) obj;
        if (getDataSuccess) {
            // A null reply to a successful request gets a generic data-error toast instead of a
            // server message.
            if (result != null)
                if ("0".equals(result.getResult())) {
                    // Login state, user id and user info are stored before saveUser and
                    // step 2 start, so both run with the new user in place.
                    MyApplication.getInstance().setLoginState(LoginState.LOGINED);
                    // AppConfig.userId comes from the same returned user_info that is cached on
                    // the next line.
                    AppConfig.userId = result.getUser_info().getUser_id();
                    MyApplication.getInstance().setUserInfo(result.getUser_info());
                    RegisterActivity.saveUser(activity, result);
                    final Intent intent = new Intent(activity, RegisterStep2Activity.class);
                    activity.startActivity(intent);
                    AppUtil.playEnterAnimation(activity);
                    com.b.a.f.a(activity, "account_commitReqSuccess");
                } else {
                    activity.showToast(result.getResult_msg());
                }
            else {
                activity.showToast("数据返回错误");
            }
        } else {
            activity.showToast("注册失败");
        }
    }
}
