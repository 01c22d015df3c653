/*
 * Lets a user recover the login password in two steps: request an SMS code for a phone number,
 * then submit the number with the received code for checking. Both buttons route through
 * onViewClicked, which reads and trims the two fields on every click before validating them.
 * Sending a code also restarts a ForgetPwdCountDownTimer. The check step's reply goes to
 * ForgetPwdCheckCallback.
 */
package com.quarora.easyinvest.mycount.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.RequestCheckVerification;
import com.quarora.easyinvest.mycount.bean.RequestVerification;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;

/**
 * 忘记登录密码，Forget Login Pwd
 *
 */
public class ForgetLoginPwdActivity extends BaseActivity
{
    private EditText phoneInput;
    private EditText verifyCodeInput;
    Button getVerifyButton;
    private Button nextButton;
    ForgetPwdCountDownTimer countDownThread;

    @Override
    protected final void onPreInit()
    {

    }

    @Override
    protected final void onViewClicked(View v)
    {
        // Both fields are read on each click, even though the send-code branch uses only the
        // phone.
        String phone = phoneInput.getText().toString().trim();
        String verifyCode = verifyCodeInput.getText().toString().trim();
        switch (v.getId())
        {
            case R.id.bt_get_verify:
                // Emptiness is tested before format, so an empty field gets its own message;
                // AppUtil.isMobileNumber decides validity.
                if (TextUtils.isEmpty(phone))
                {
                    Toast.makeText(appContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                else if (!AppUtil.isMobileNumber(phone))
                {
                    Toast.makeText(appContext, "不是有效手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                else
                {
                    ForgetPwdSendCodeCallback callback = new ForgetPwdSendCodeCallback(this);
                    RequestVerification req = new RequestVerification();
                    // The code request is marked with act "password" and type "login".
                    req.setAct("password");
                    req.setPhone(phone);
                    req.setType("login");
                    RequestPacket<ResultRes> packet = new RequestPacket<ResultRes>(R.string.getPhoneCode,
                            ResultRes.class, appContext, req);
                    requestData(packet, callback, false);
                    // Any earlier timer is cancelled before a new one replaces it, so repeated
                    // taps restart the countdown instead of stacking timers.
                    if (countDownThread != null)
                    {
                        countDownThread.cancel();
                    }
                    countDownThread = new ForgetPwdCountDownTimer(this);
                    // The countdown starts as soon as the request is handed off, without waiting
                    // for its reply.
                    countDownThread.start();
                }
                break;
            case R.id.bt_next:
                // The phone is validated again because the field may have changed since the code
                // was sent.
                if (TextUtils.isEmpty(phone))
                {
                    Toast.makeText(appContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                else if (!AppUtil.isMobileNumber(phone))
                {
                    Toast.makeText(appContext, "不是有效手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                else if (TextUtils.isEmpty(verifyCode))
                {
                    // The code is only checked for being non-empty; no length or format check is
                    // made here.
                    Toast.makeText(appContext, "请输入手机验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                else
                {
                    ForgetPwdCheckCallback callback = new ForgetPwdCheckCallback(this);
                    RequestCheckVerification req = new RequestCheckVerification();
                    req.setPhone(phone);
                    req.setCode(verifyCode);
                    RequestPacket<ResultRes> packet = new RequestPacket<ResultRes>(R.string.checkPhoneCode,
                            ResultRes.class, appContext, req);
                    // ForgetPwdCheckCallback, created with this activity, receives the ResultRes
                    // reply.
                    requestData(packet, callback, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected final void initViews()
    {
        ((TextView) findViewById(R.id.tv_title)).setText("找回登录密码");// 页面标题
        phoneInput = (EditText) findViewById(R.id.et_phone);
        verifyCodeInput = (EditText) findViewById(R.id.et_verify);
        getVerifyButton = (Button) findViewById(R.id.bt_get_verify);
        nextButton = (Button) findViewById(R.id.bt_next);
        getVerifyButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @Override
    protected final void initLayout()
    {
        setContentView(R.layout.forget_login_pwd);
    }

    @Override
    protected final void initListeners()
    {

    }

    @Override
    protected final void initData()
    {

    }

    @Override
    protected final void onLoginSuccess()
    {

    }
}
