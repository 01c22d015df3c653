/*
 * Turns a successful captcha result into an automatic login for the account cached on
 * MainActivity. The stored password is DES-decrypted with AppConfig.defaultSecret. It is combined
 * with the username and the captcha's verify code, tagged with push IDs and the device type, and
 * posted to the login URL with the activity's loginCallback. An unsuccessful result does nothing,
 * any exception along the way is only logged, and shouldRetry never asks for another attempt.
 */
package com.quarora.easyinvest;

import com.quarora.easyinvest.base.RequestCallback;
import com.quarora.easyinvest.mycount.bean.Captcha;
import com.quarora.easyinvest.mycount.bean.LoginUserRequest;
import com.quarora.easyinvest.mycount.bean.LoginUserResponse;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.BaiduPushHelper;
import com.quarora.easyinvest.util.DesCipher;
import com.quarora.easyinvest.util.Logger;

final class AutoLoginCallback implements RequestCallback {
    private String verifyCode;

    final MainActivity activity;

    AutoLoginCallback(MainActivity activitya) {
        activity = activitya;
    }

    public final void onResult(Object result, boolean success) {
        Captcha captchaobj = (Captcha) result;
        if (success) {
            verifyCode = captchaobj.getVerify();

            DesCipher des = new DesCipher(AppConfig.defaultSecret);

            try {
                String cachedPwd = des.decrypt(activity.cachedAccount.getPwd());

                LoginUserRequest loginReq = new LoginUserRequest(activity.cachedAccount.getUsername(), cachedPwd,
                        verifyCode);

                // The push helper's string is read as channel&userid: "abc&42" gives channel "abc"
                // and user "42". A null or empty string, or one that splits into any other count
                // such as three parts, leaves both push fields unset.
                String pushIdinfo = BaiduPushHelper.getBaiduId(activity.getApplicationContext());
                // channel&userid
                if (pushIdinfo != null && pushIdinfo.length() > 0) {
                    String[] pushInfos = pushIdinfo.split("&");
                    if (pushInfos.length == 2) {
                        loginReq.setPush_channel_id(pushInfos[0]);
                        loginReq.setPush_user_id(pushInfos[1]);
                    }
                }

                loginReq.setDevice_type("android");

                RequestPacket<LoginUserResponse> loginRequest = new RequestPacket<LoginUserResponse>(R.string.loginUrl,
                        LoginUserResponse.class, activity.getApplicationContext(), loginReq);
                // This reuses the activity's requestHelper field, which CaptchaHandler assigns
                // when it issues a captcha request.
                activity.requestHelper.request(loginRequest, activity.loginCallback);
            } catch (Exception e) {
                Logger.logError(getClass().getSimpleName(), "auto login failed.");
            }
        }
    }

    public final boolean shouldRetry() {
        return false;
    }
}
