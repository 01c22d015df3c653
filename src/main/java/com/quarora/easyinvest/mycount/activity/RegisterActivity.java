package com.quarora.easyinvest.mycount.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.model.UserInfo2;
import com.quarora.easyinvest.mycount.UserSaver;
import com.quarora.easyinvest.mycount.bean.RegUserResponse;
import com.quarora.easyinvest.mycount.bean.RequestRegStep1;
import com.quarora.easyinvest.mycount.bean.RequestTelCode;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.mycount.tjr.TjrConfig;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.LoginState;
import com.quarora.easyinvest.util.Logger;
import com.quarora.easyinvest.util.NetworkUtil;
import com.quarora.easyinvest.util.DesCipher;
import com.quarora.easyinvest.view.ClearEditText;
import com.quarora.easyinvest.view.ClearEditTextListener;

import org.apache.commons.lang.StringUtils;

public class RegisterActivity extends BaseActivity  implements
                ClearEditTextListener {

    private final int registerStep1 = 1;
    /**
     * Built once in the constructor and reused for every step-1 submission; it receives the
     * RegUserResponse.
     */
    ActivityCallback<RegUserResponse> registerCallback;
    private CheckBox protocolCheckBox;
    private Button commitButton;
    /**
     * Replaced with a new timer each time a verification code request is sent.
     */
    CodeCountDownTimer codeTimer;
    private ClearEditText phoneEdit;
    /**
     * Read again by saveUser after a successful registration to obtain the typed password.
     */
    ClearEditText passwordEdit;
    private ClearEditText password2Edit;
    private TextView phoneTipText;
    private TextView passwordTipText;
    private TextView password2TipText;
    Button verifyButton;
    protected ScrollView scrollView;
    private ClearEditText verifyCodeEdit;
    private TextView protocolText;
    protected View rootLayout;
    /**
     * The three check boxes are only markers: validateInput makes each visible or invisible to
     * show whether that field currently passes.
     */
    private CheckBox phoneCheckBox;
    private CheckBox passwordCheckBox;
    private CheckBox password2CheckBox;
    private TextView tipText;

    public RegisterActivity() {
        registerCallback = new RegisterResultCallback(this);
    }

    /**
     * Hides every tip, then shows the focused password field's tip when hasFocus is true. The
     * phone field never gets a tip here. When quiet is true, it also runs validation in
     * quiet mode.
     */
    private void showFieldTip(View view, boolean hasFocus,
                    boolean quiet) {
        // A null view changes nothing, including the tips.
        if (view != null) {
            this.phoneTipText.setVisibility(View.GONE);
            this.passwordTipText.setVisibility(View.GONE);
            this.password2TipText.setVisibility(View.GONE);
            this.phoneTipText.setVisibility(View.GONE);
            switch (view.getId()) {
            case R.id.et_reg_password:
                if (hasFocus) {
                    passwordTipText.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.et_reg_password2:
                if (hasFocus) {
                    password2TipText.setVisibility(View.VISIBLE);
                }
                break;
            }
            if (quiet) {
                validateInput(quiet);
            }
        }
    }

    // Stores the registered user name with the encrypted password locally.
    static void saveUser(RegisterActivity activity, RegUserResponse response) {
        // Any exception during encryption or saving is caught and only logged, so the caller
        // carries on either way.
        try {
            String password = activity.passwordEdit.getText().toString().trim();
            // The stored copy is DES-encrypted with AppConfig.defaultSecret, paired with the
            // server-returned user name and the current time in milliseconds.
            DesCipher cipher = new DesCipher(AppConfig.defaultSecret);
            UserInfo2 record = new UserInfo2(response.getUser_info()
                    .getUser_name(), cipher.encrypt(password), Long.valueOf(System.currentTimeMillis()));
            new UserSaver(activity.appContext, record).saveUser();
        } catch (Exception e) {
            Logger.logError(activity.getClass().getSimpleName(), "save user error.");
        }
    }

    /**
     * Static bridge so the result callbacks can raise a toast through this activity.
     */
    static void showToast(RegisterActivity activity, String message) {
        activity.showToast2(message);
    }

    /**
     * Checks fields in a fixed cascade: phone, verification code, password, confirmation,
     * agreement. It stops at the first failure and returns true only when all pass. Quiet mode
     * suppresses only the shake and toast for empty fields; format errors such as a bad phone
     * number, wrong password length, a missing letter or digit, mismatched passwords or an
     * unchecked agreement toast even when quiet. Check boxes for fields after the failing one keep
     * whatever state they had.
     */
    private boolean validateInput(boolean quiet) {

        boolean valid = false;
        String phone = this.phoneEdit.getText().toString().trim();

        if (StringUtils.isEmpty(phone)) {
            if (!quiet) {
                shakeView(this.phoneEdit);
                showToast2("*手机号为空");
            }
            this.phoneCheckBox.setVisibility(View.INVISIBLE);
        } else if (!AppUtil.isMobileNumber(phone)) {
            showToast2("*不是有效的电话号码");
            this.phoneCheckBox.setVisibility(View.INVISIBLE);
        } else {
            this.phoneCheckBox.setVisibility(View.VISIBLE);
            // The verification code is checked only for being non-empty, and only once the phone
            // number passes.
            String verifyCode = verifyCodeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(verifyCode)) {
                if (!quiet) {
                    shakeView(this.verifyCodeEdit);
                    showToast2("*验证码不能为空");
                }
            } else {
                String password = this.passwordEdit.getText().toString().trim();
                // The password marker is reset on every pass, so it becomes visible only when the
                // password passes again below.
                this.passwordCheckBox.setVisibility(View.INVISIBLE);
                if (StringUtils.isEmpty(password)) {
                    if (!quiet) {
                        showToast2("*password不能为空");
                        shakeView(this.passwordEdit);
                    }
                } else if (password.length() < 8) {
                    showToast2("*密码不能少于8位");
                } else if (password.length() > 16) {
                    showToast2("*密码不能大于16位");
                } else if (!AppUtil.hasLetterAndDigit(password)) {
                    showToast2("*密码需含有字母和数字");
                } else {
                    this.passwordCheckBox.setVisibility(View.VISIBLE);
                    this.password2CheckBox.setVisibility(View.INVISIBLE);
                    String password2 = this.password2Edit.getText().toString()
                                    .trim();
                    if (StringUtils.isEmpty(password2)) {
                        if (!quiet) {
                            showToast2("*password2不能为空");
                            shakeView(this.password2Edit);
                        }
                    } else if (!password.equals(password2)) {
                        shakeView(passwordEdit);
                        shakeView(password2Edit);
                        showToast2("*两次输入的密码不一致");
                    } else {
                        this.password2CheckBox.setVisibility(View.VISIBLE);
                        // The agreement checkbox is the last gate; valid becomes true only past
                        // it.
                        if (!this.protocolCheckBox.isChecked()) {
                            showToast2("*请同意用户协议");
                        } else {
                            valid = true;
                        }
                    }
                }
            }
        }

        return valid;
    }

    /**
     * Null-safe; the shake animation is loaded afresh on each call.
     */
    private void shakeView(View view) {
        if (view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(this,
                            R.anim.shake));
        }
    }

    /**
     * Uses the application context, so the toast does not depend on this activity's window.
     */
    private void showToast2(String text) {
        Toast.makeText(getApplicationContext(), text,
                        Toast.LENGTH_SHORT).show();
    }

    @Override
    protected final void onViewClicked(View v) {
        // Read once before the switch, though only the verify-code case uses this value.
        String phoneNumber = this.phoneEdit.getText().toString().trim();
        switch (v.getId()) {
        // Repeats the phone checks from validateInput, then requests an SMS code for that number.
        case R.id.reg_bt_verify:
            if (TextUtils.isEmpty(phoneNumber)) {
                shakeView(this.phoneEdit);
                Toast.makeText(this.appContext, "请输入手机号", Toast.LENGTH_SHORT)
                                .show();
            } else if (!AppUtil.isMobileNumber(phoneNumber)) {
                Toast.makeText(this.appContext, "不是有效手机号", Toast.LENGTH_SHORT)
                                .show();
            } else {
                VerifyCodeCallback callback = new VerifyCodeCallback(this);

                RequestTelCode request = new RequestTelCode();
                request.setUser_tel(phoneNumber);

                RequestPacket request2 = new RequestPacket(
                                R.string.regTelCodeUrl, ResultRes.class,
                                appContext, request);
                requestData(request2, callback, false);

                // The countdown starts as soon as the request is sent, without waiting for the
                // server reply.
                codeTimer = new CodeCountDownTimer(this);
                codeTimer.start();
            }
            break;
        // Tapping the agreement label flips the checkbox, so the label works as part of the
        // checkbox.
        case R.id.reg_agreen_protocal:
            if (this.protocolCheckBox != null) {
                this.protocolCheckBox.setChecked(!this.protocolCheckBox
                                .isChecked());
            }
            break;
        case R.id.reg_protocal:
            startActivity(new Intent(this, UserProtocal.class));
            AppUtil.playEnterAnimation(this);
            break;

        case R.id.bt_reg_commit:
            com.b.a.f.a(this, "account_commitReq");
            // Non-quiet validation, so empty fields shake and toast here, unlike during focus
            // changes.
            boolean valid = validateInput(false);
            
            // The keyboard is hidden using the phone field's window token before the network step.
            if (valid) {
                ((InputMethodManager) getSystemService("input_method"))
                                .hideSoftInputFromWindow(
                                                this.phoneEdit.getWindowToken(),
                                                0);

                // Without a network only a toast is shown and no request is built.
                if (NetworkUtil.isNetworkAvailable(appContext)) {
                    String phone = this.phoneEdit.getText().toString().trim();
                    String verifyCode = this.verifyCodeEdit.getText().toString()
                                    .trim();
                    String password = this.passwordEdit.getText().toString()
                                    .trim();

                    RequestRegStep1 request = new RequestRegStep1();
                    request.setUser_tel(phone);
                    request.setTel_code(verifyCode);
                    request.setPassword(password);
                    TjrConfig.getInstance();
                    // The tjr user id and resource come from TjrConfig's static getters, and the
                    // resource is also written to the info log.
                    request.setUser_tjr(TjrConfig.getUserId());
                    TjrConfig.getInstance();
                    request.setResource(TjrConfig.getResource());
                    TjrConfig.getInstance();
                    Logger.logInfo("reg resource", TjrConfig.getResource());
                   
                    RequestPacket request2 = new RequestPacket(
                                    R.string.registerStep1Url,
                                    RegUserResponse.class, appContext, request);

                    // The trimmed password goes into the request as typed. Only the copy stored by
                    // saveUser passes through DesCipher.
                    super.requestData(request2, registerCallback, true);
                } else {
                    showToast2("没有开网络");
                }
            }

            break;
        }
    }

    @Override
    public final void onFocusChanged(View view, boolean hasFocus) {
        // Passes true as quiet, so every focus change also revalidates quietly.
        showFieldTip(view, hasFocus, true);
    }

    /**
     * Passes hasFocus as true for the focused view so its tip stays shown. It passes false as
     * quiet, so typing skips validation.
     */
    @Override
    public final void onTextChanged() {
        View focused = getCurrentFocus();
        if (focused != null) {
            showFieldTip(focused, true, false);
        }
    }

    /**
     * Caches every input, tip and marker view used by validation and tips. It also marks this
     * screen as not requiring login, since the user has no account yet.
     */
    @Override
    protected final void initViews() {
        this.phoneEdit = (ClearEditText) findViewById(R.id.et_reg_phone);
        this.verifyCodeEdit = (ClearEditText) findViewById(R.id.reg_et_verify);
        this.passwordEdit = (ClearEditText) findViewById(R.id.et_reg_password);
        this.password2Edit = (ClearEditText) findViewById(R.id.et_reg_password2);
        this.verifyButton = (Button) findViewById(R.id.reg_bt_verify);
        this.commitButton = (Button) findViewById(R.id.bt_reg_commit);
        this.protocolCheckBox = (CheckBox) findViewById(R.id.reg_cb);
        this.protocolText = (TextView) findViewById(R.id.reg_protocal);
        this.tipText = (TextView) findViewById(R.id.reg_tv_tip);
        this.phoneCheckBox = (CheckBox) findViewById(R.id.user_register_phone_cb);
        this.password2CheckBox = (CheckBox) findViewById(R.id.user_register_password2_cb);
        this.passwordCheckBox = (CheckBox) findViewById(R.id.user_register_password_cb);
        this.phoneTipText = (TextView) findViewById(R.id.reg_tv_phone_tip);
        this.passwordTipText = (TextView) findViewById(R.id.reg_tv_password_tip);
        this.password2TipText = (TextView) findViewById(R.id.reg_tv_password2_tip);
        this.scrollView = (ScrollView) findViewById(R.id.reg_sc);
        this.rootLayout = findViewById(R.id.reg_layout);
        ((TextView) findViewById(R.id.reg_agreen_protocal))
                        .setOnClickListener(this);
        super.setLoginRequired(false);
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.user_register);
    }

    /**
     * Marks the app as mid-login for as long as this screen is alive; onDestroy undoes it if no
     * login happened.
     */
    @Override
    protected final void initListeners() {
        MyApplication.getInstance().loginState = LoginState.LOGINING;
        super.setTitleText("注册");
    }

    /**
     * Registers this activity for button clicks and for the ClearEditText focus and text callbacks
     * that drive showFieldTip.
     */
    @Override
    protected final void initData() {
        this.protocolText.setOnClickListener(this);
        this.commitButton.setOnClickListener(this);
        this.verifyButton.setOnClickListener(this);
        this.phoneEdit.setListener(this);
        this.passwordEdit.setListener(this);
        this.password2Edit.setListener(this);
        this.verifyCodeEdit.setListener(this);
    }

    @Override
    protected final void onPreInit() {
    }

    @Override
    protected final void onLoginSuccess() {
    }

    @Override
    protected void onDestroy() {
        // Only resets the state when the user left without logging in, so a successful login keeps
        // its state.
        if (!MyApplication.getInstance().isLoggedIn()) {
            MyApplication.getInstance().loginState = LoginState.LOGOUT;
        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
