/*
 * Screen that verifies a phone number by SMS code: the user requests a code for the typed number,
 * then submits the number and code together to the phone-auth endpoint. Both buttons go through
 * onViewClicked, which runs checkPhone before any request is sent. BaseActivity calls the layout,
 * view lookup, listener wiring and data hooks. Views must be found in initViews before
 * initListeners and initData use them. A content observer on the SMS provider is registered in
 * initListeners and must be unregistered in onDestroy.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.PhoneAuthReq;
import com.quarora.easyinvest.mycount.bean.PhoneCodeReq;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.VerifyButton;

/**
 * 手机认证
 */
public class AuthPhoneActivity extends BaseActivity {

    EditText                phoneEdit;
    /** 验证码EditText */
    private EditText        codeEdit;
    /** 获取验证码按钮 */
    VerifyButton            getCodeButton;
    /** 提交按钮 */
    private Button          commitButton;
    /**
     * Registered on the SMS provider with codeEdit handed to it; it is kept as a field so
     * onDestroy can unregister the same instance.
     */
    private SmsCodeObserver smsObserver;
    TextView                tipText;
    Dialog                  dialog;

    
    /**
     * 检查手机号
     */
    private boolean checkPhone() {
        // Leading and trailing blanks are trimmed, so input of only spaces counts as empty.
        String phone = phoneEdit.getText().toString().trim();
        boolean result = false;

        // Empty input and malformed input get different messages, and the first failing check
        // returns false at once.
        if (org.apache.commons.lang.StringUtils.isEmpty(phone)) {
            Toast.makeText(appContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return result;
        }
        if (!AppUtil.isMobileNumber(phone)) {
            Toast.makeText(appContext, "请输入有效的手机号码", Toast.LENGTH_SHORT).show();
            return result;
        }
        
        return true;
    }

    /**
     * 手机认证-提交
     */
    private void requestPhoneAuth() {
    	// The callback is given this activity so it can act on the screen when the response
    	// arrives.
    	AuthPhoneResultCallback listener = new AuthPhoneResultCallback(this);
        PhoneAuthReq req = new PhoneAuthReq();

        req.setPhone(phoneEdit.getText().toString().trim());
        req.setCode(codeEdit.getText().toString().trim());
        RequestPacket packet = new RequestPacket(R.string.phoneAuthUrl, ResultRes.class, appContext, req);
        
        super.requestData(packet, listener, true);
    }

    @Override
    protected final void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.verify_phone_getCode:
                // 获取手机验证码
                if (checkPhone()) {
                	SmsCodeCallback listener = new SmsCodeCallback(this);
                    PhoneCodeReq req = new PhoneCodeReq();
                    req.setAct("auth");
                    req.setPhone(phoneEdit.getText().toString().trim());
                    RequestPacket packet = new RequestPacket(R.string.phoneCodeUrl, ResultRes.class, appContext, req);
                    super.requestData(packet, listener, true);
                    // The countdown starts right after the request is handed to requestData.
                    getCodeButton.startCountDown();
                }
                break;
            case R.id.verify_phone_bt_commit:
                // 提交手机认证验证
                boolean isComplete = true;
                if (checkPhone()) {
                    String code = codeEdit.getText().toString().trim();

                    // Only a missing or short code is rejected: "12345" fails the length check,
                    // while "123456" or any longer code passes.
                    if (org.apache.commons.lang.StringUtils.isEmpty(code)) {
                        isComplete = false;
                        Toast.makeText(appContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                    } else if (code.length() < 6) {
                        isComplete = false;
                        Toast.makeText(appContext, "验证码长度不正确", Toast.LENGTH_SHORT).show();
                    }
                    if (isComplete) {
                        requestPhoneAuth();
                        // The countdown is stopped once a submission goes out.
                        getCodeButton.stopCountdown();
                        // 隐藏软键盘
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(phoneEdit.getWindowToken(), 0);
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected final void initViews() {
        getCodeButton = (VerifyButton) findViewById(R.id.verify_phone_getCode);
        commitButton = (Button) findViewById(R.id.verify_phone_bt_commit);
        phoneEdit = (EditText) findViewById(R.id.verify_phone_et_phone);
        codeEdit = (EditText) findViewById(R.id.verify_phone_et_code);
        tipText = (TextView) findViewById(R.id.verify_phone_tip);
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.phone_vertify);
    }

    @Override
    protected final void initListeners() {
        getCodeButton.setInitialText(R.string.verify_phone_getCode);
        getCodeButton.setRetryText(R.string.verify_phone_getCodeAgain);
        setTitleText("手机认证");
        //监听接收短信    
        smsObserver = new SmsCodeObserver(this, new Handler(), codeEdit);
        // notifyForDescendants is true, so changes under any sms sub-URI also reach the observer.
        getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, smsObserver);
    }

    @Override
    protected final void initData() {
        getCodeButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    @Override
    protected final void onPreInit() {

    }

    @Override
    protected final void onLoginSuccess() {
        // Resubmits authentication with the current field contents after a login, so the fields
        // must still hold the number and the code.
        requestPhoneAuth();
    }

    @Override
    protected void onDestroy() {
        // The null check and reset make a second call harmless and drop the observer, which was
        // built with this activity.
        if (smsObserver != null) {
            getContentResolver().unregisterContentObserver(smsObserver);
            smsObserver = null;
        }
        
        super.onDestroy();
    }


}
