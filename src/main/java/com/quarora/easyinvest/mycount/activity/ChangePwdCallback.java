/*
 * Handles the reply to a trade-password request for SetTransPwdFrag. A result of "0" shows a
 * success toast and, if a listener is set, tells it the password is set. Any other result shows
 * the server's message, and a failed request shows a failure toast.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.Toast;

import com.quarora.easyinvest.base.FragmentCallback;
import com.quarora.easyinvest.mycount.bean.ChangePwdRes;

final class ChangePwdCallback implements FragmentCallback {
    final SetTransPwdFrag fragment;

    ChangePwdCallback(SetTransPwdFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object obj, boolean getDataSuccess, int responseCode) {
        ChangePwdRes result = (ChangePwdRes) obj;
        if (getDataSuccess) {
            if ("0".equals(result.getResult())) {
                Toast.makeText(fragment.context, "交易密码设置成功", Toast.LENGTH_SHORT).show();
                if(fragment.listener !=null ){
                    fragment.listener.onPasswordSet();
                }
            } else {
                Toast.makeText(fragment.context, result.getResult_msg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            fragment.showToast("交易密码设置失败");
        }
    }
}
