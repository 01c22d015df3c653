/*
 * Shows the password tip of SetLoginPwdActivity while the password input has focus, and removes it
 * without keeping its space when focus leaves; text changes are ignored.
 */
package com.quarora.easyinvest.mycount;

import android.view.View;

import com.quarora.easyinvest.view.ClearEditTextListener;

/**
 * 密码input获取焦点监听.
 * 
 * @ClassName: PwdFocusListener
 * 
 */
final class PwdFocusListener implements ClearEditTextListener {
    final SetLoginPwdActivity activity;

    PwdFocusListener(SetLoginPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged() {
    }

    @Override
    public void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.passwordTipView.setVisibility(View.VISIBLE);
        } else {
            activity.passwordTipView.setVisibility(View.GONE);
        }
    }
}
