/*
 * Handles message 1 for MainActivity by requesting a fresh captcha for the cached account. It
 * replaces the activity's requestHelper with a new DialogRequestHelper and routes the result to
 * activity.captchaCallback; every other message code is ignored.
 */
package com.quarora.easyinvest;

import android.os.Handler;
import android.os.Message;

import com.quarora.easyinvest.base.DialogRequestHelper;
import com.quarora.easyinvest.mycount.bean.Captcha;
import com.quarora.easyinvest.net.request.RequestPacket;

final class CaptchaHandler extends Handler {
    final MainActivity activity;

    CaptchaHandler(MainActivity activity) {
        this.activity = activity;
    }

    public final void dispatchMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Without a cached account there is nothing to log in with, so no captcha is
                // fetched.
                if (activity.cachedAccount != null) {
                    Captcha captcha = new Captcha();
                    activity.requestHelper = new DialogRequestHelper(activity.getApplicationContext(), true, false);
                    RequestPacket<Captcha> request = new RequestPacket<Captcha>(R.string.captchaUrl, Captcha.class,
                            activity.getApplicationContext(), captcha);
                    activity.requestHelper.request(request, activity.captchaCallback);
                }

                break;
        }
    }
}
