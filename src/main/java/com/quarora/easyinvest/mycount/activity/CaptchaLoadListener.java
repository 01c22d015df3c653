/*
 * Relays the stages of the verification-image download to LoginActivity: a loading indicator while
 * it runs, the bitmap once it arrives, and a short toast when there is no network or the bitmap
 * comes back null.
 */
package com.quarora.easyinvest.mycount.activity;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.quarora.easyinvest.util.ImageCallback;

final class CaptchaLoadListener implements ImageCallback {
    final LoginActivity activity;

    CaptchaLoadListener(LoginActivity loginactivity) {
        this.activity = loginactivity;
    }

    @Override
    public final void onNoNetwork() {
        Toast.makeText(activity.appContext, "没有找到可用网络", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLoaded(Bitmap bitmap) {
        // A null bitmap counts as a failed fetch, and setImage is not called, so the image already
        // shown stays in place.
        if (bitmap != null) {
            activity.verifyImage.setImage(bitmap);
        } else {
            Toast.makeText(activity.appContext, "验证码获取失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onLoading() {
        activity.verifyImage.showLoading();
    }

    @Override
    public final void onLoadFailed() {
        activity.verifyImage.hideLoading();
    }
}
