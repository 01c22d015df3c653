/*
 * Handles the server reply to a phone-binding request from RegisterPhoneActivity. A result of "0"
 * marks the cached user as having a bound phone, closes the activity with its exit animation, and
 * returns. Any other result shows the server's message. A failed call or null reply falls through
 * to a generic failure toast, and a null reply is also logged.
 */
package com.quarora.easyinvest.mycount;

import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;

final class PhoneBindCallback implements ActivityCallback {
    final RegisterPhoneActivity activity;

    PhoneBindCallback(RegisterPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj, boolean isWork, int resultCode) {
        ResultRes res = (ResultRes) obj;
        if (isWork) {
            if (null != res) {
                if ("0".equals(res.getResult())) {
                    // 更新缓存中的用户信息.
                    if (MyApplication.getInstance().getUserInfo() != null) {
                        MyApplication.getInstance().getUserInfo().setUser_phone_yn("1");
                        MyApplication.getInstance().getUserInfo()
                                .setUser_phone(activity.phoneInput.getText().toString().trim());
                    }
                    activity.finish();
                    AppUtil.playExitAnimation(activity);
                    return;
                } else {
                    Toast.makeText(activity.appContext, res.getResult_msg(), Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
            } else {
                Logger.logError("RegisterPhoneActivity", "ResultRes object is null");
            }
        }
        // Reached only when isWork is false or the reply was null, since both result branches
        // above return.
        Toast.makeText(activity.appContext, "验证失败", Toast.LENGTH_SHORT).show();
    }
}
