/*
 * Passes the states of the captcha image download to LoginFragment's verifyImage view: loading
 * shows its spinner, failure hides it, and a bitmap replaces the image, while a null bitmap or no
 * network produces a toast.
 */
package com.quarora.easyinvest.mycount;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.quarora.easyinvest.util.ImageCallback;

/**
 * 获取验证码图片的回调.
 * 
 * @ClassName: CaptchaLoadCallback
 * 
 */
final class CaptchaLoadCallback implements ImageCallback {
    final LoginFragment fragment;

    CaptchaLoadCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoNetwork() {
        Toast.makeText(fragment.context, "没有找到可用网络", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        // A null bitmap counts as a failed fetch, so the previous image stays in place.
        if (null != bitmap) {
            fragment.verifyImage.setImage(bitmap);
        } else {
            Toast.makeText(fragment.context, "验证码获取失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoading() {
        fragment.verifyImage.showLoading();
    }

    @Override
    public void onLoadFailed() {
        fragment.verifyImage.hideLoading();
    }
}
