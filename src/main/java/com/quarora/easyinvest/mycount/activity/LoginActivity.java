/*
 * Drives the login screen: initLayout marks the app-wide login state as logging in, initViews
 * binds the inputs and click targets, and initListeners reads the caller's extras and may start
 * loading saved users through tipHandler. Every login attempt goes through doLogin, reached from
 * the login button or the keyboard Done action. The first attempt without a captcha only requests
 * one, and a later attempt with a non-empty captcha sends the login request, whose reply goes to
 * loginCallback. Tips are shown by showTip and hidden later by a delayed message on tipHandler.
 * When a child screen returns RESULT_OK with user info, its intent is passed back to this screen's
 * caller under the result code this screen was started with.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.b.a.f;
import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.model.UserInfo2;
import com.quarora.easyinvest.mycount.UserListLoader;
import com.quarora.easyinvest.mycount.UserSaver;
import com.quarora.easyinvest.mycount.bean.Captcha;
import com.quarora.easyinvest.mycount.bean.LoginUserRequest;
import com.quarora.easyinvest.mycount.bean.LoginUserResponse;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.BaiduPushHelper;
import com.quarora.easyinvest.util.DesCipher;
import com.quarora.easyinvest.util.ImageLoader;
import com.quarora.easyinvest.util.LoginState;
import com.quarora.easyinvest.util.Logger;
import com.quarora.easyinvest.util.NetworkUtil;
import com.quarora.easyinvest.util.PrefStore;
import com.quarora.easyinvest.view.MyAutoCompleteTextView;
import com.quarora.easyinvest.view.VerifyImageView;

import org.apache.commons.lang.StringUtils;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements OnEditorActionListener {

    MyAutoCompleteTextView usernameInput; // 用户名
    EditText passwordInput; // 密码
    TextView tipText; // 登录提示
    private Button loginButton; // 登录
    private LinearLayout forgetButton; //忘记密码
    private LinearLayout registerButton;
    /**
     * Read from verifyInput only while the captcha row is visible; doLogin treats an empty value
     * as the cue to fetch or ask for a captcha.
     */
    String verifyCode = null; // 验证码
    LinearLayout verifyLayout; // 验证码
    private EditText verifyInput; // 验证码输入框
    VerifyImageView verifyImage; // 验证码图片
    CheckBox savePwdCheckBox; // 保存密码

    /**
     * Set true in doLogin right before the first captcha request and reset to false in initLayout.
     */
    boolean loggingIn = false;
    private InputMethodManager inputMethodManager;

    /**
     * 提示框隐藏和显示消息
     */
    private final int msgHideTip = 1, msgShowTip = 2;
    /**
     * 来源ID
     */
    int resultCode = -1;
    /**
     * Starts true; initListeners overwrites it from the intent extra under AppConfig.usernameKey,
     * and saved users are loaded only while it is true.
     */
    private boolean autoLogin = true; // 是否自动加载已登录账号

    /**
     * Shared by showTip for the delayed hide and by UserListLoader in initListeners.
     */
    private Handler tipHandler = new LoginHandler(this);

    /**
     * Receives the reply to the login request that doLogin sends.
     */
    ActivityCallback loginCallback = new LoginResultCallback(this);

    /**
     * 保存登录成功的用户名和加密后的密码
     */
    void saveLoginUser(LoginUserResponse response) {
        // Stores the user name from the server reply, not the typed one, with the typed password
        // encrypted by DesCipher under AppConfig.defaultSecret and the save time in milliseconds.
        try {
            String password = passwordInput.getText().toString().trim();
            DesCipher cryptoUtil = new DesCipher(AppConfig.defaultSecret);
            UserInfo2 savedUser = new UserInfo2(response.getUser_info().getUser_name(),
                    cryptoUtil.encrypt(password), Long.valueOf(System.currentTimeMillis()));
            new UserSaver(appContext, savedUser).saveUser();
        } catch (Exception e) {
            Logger.logError(getClass().getSimpleName(), "save user error.");
        }
    }

    /**
     * 记住“保存密码”的选择
     */
    void saveRememberChoice() {
        // Stored under the key SavePwd; initViews reads the same key back through
        // getBooleanOrTrue.
        new PrefStore(this).putBoolean("SavePwd", savePwdCheckBox.isChecked());
    }

    /**
     * 视图点击事件监听
     */
    @Override
    protected final void onViewClicked(View v) {
        // Each case matches a view that initViews gave this activity as its click listener.
        switch (v.getId()) {
            case R.id.login_iv_verify:// 校验码图片
                requestVerifyImage();
                break;
            case R.id.login_bt_commit:// 登录按钮
                doLogin();
                break;
            case R.id.login_forget:// 忘记密码
                // The keyboard is hidden before leaving so it does not stay open over the next
                // screen.
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                Intent intent = new Intent(appContext, ForgetLoginPwdActivity.class);
                startActivity(intent);
                AppUtil.playEnterAnimation(this);
                break;
            // The login_register row toggles the save-password checkbox; registration is reached
            // through the right title text handled below.
            case R.id.login_register:// 保存密码
                if (savePwdCheckBox.isChecked()) {
                    savePwdCheckBox.setChecked(false);
                } else {
                    savePwdCheckBox.setChecked(true);
                }
                break;
            // The right title text, labelled 免费注册 in initViews, opens RegisterActivity.
            case R.id.tv_title_right:
                Intent registerIntent = new Intent(appContext, RegisterActivity.class);
                startActivity(registerIntent);
                AppUtil.playEnterAnimation(this);
                f.a(this, "account_toRegView");
                break;

            default:
                break;
        }
    }

    /**
     * Requests a Captcha packet whose reply goes to a CaptchaCallback holding this activity;
     * isShowLoading is passed straight to requestData.
     */
    void requestCaptcha(boolean isShowLoading) {
        CaptchaCallback callback = new CaptchaCallback(this);
        requestData(new RequestPacket(R.string.captchaUrl, Captcha.class, appContext, new Captcha()), callback, isShowLoading);
    }

    /**
     * A null view is skipped so that validation can still show its tip.
     */
    private void shakeView(View view) {
        if (view != null) {
            Animation shakeAnimation = AnimationUtils.loadAnimation(appContext, R.anim.shake);
            view.startAnimation(shakeAnimation);
        }
    }

    private void showTip(String tip) {// 展示提示语
        if (!tipText.isShown()) {
            tipText.setVisibility(View.VISIBLE);
        }
        tipText.setText(tip);
        // Any pending hide is cancelled first, so the tip stays up for 2000 ms after the latest
        // message rather than after the first.
        tipHandler.removeMessages(msgHideTip);
        tipHandler.sendEmptyMessageDelayed(msgHideTip, 2000);
    }

    final void requestVerifyImage() {
        // The URL is the app host string followed by the verify path; the loaded image is handed
        // to CaptchaLoadListener.
        String verifyUrl = new StringBuilder(getString(R.string.app_host)).append(getString(R.string.verifyUrl)).toString();
        ImageLoader.loadImage(appContext, "", verifyUrl, new CaptchaLoadListener(this));
    }

    final void doLogin() {
        String username = usernameInput.getText().toString().trim();
        String string = passwordInput.getText().toString().trim();
        // The captcha is read only while its row is visible, so a hidden row keeps whatever
        // verifyCode already held.
        if (verifyLayout.getVisibility() == View.VISIBLE) {
            verifyCode = verifyInput.getText().toString().trim();
        }
        // 验证信息
        if (StringUtils.isEmpty(username)) {
            // Checks run in the order name, password, captcha; the first empty field is shaken, a
            // tip is shown and no request is sent.
            shakeView(usernameInput);
            showTip("请输入用户名");
            return;
        }
        if (StringUtils.isEmpty(string)) {
            shakeView(passwordInput);
            showTip("请输入密码");
            return;
        }
        // With name and password filled and the captcha row hidden, verifyCode is still null, so
        // the first tap only requests a captcha and returns; once a code is typed, the next tap
        // sends the login request.
        if (StringUtils.isEmpty(verifyCode)) {
            if (verifyLayout.getVisibility() != View.VISIBLE) {// 尚未展示验证码图片
                loggingIn = true;
                // Without a network only a toast is shown, and loggingIn stays true.
                if (NetworkUtil.isNetworkAvailable(appContext)) {
                    requestCaptcha(true);
                } else {
                    Toast.makeText(appContext, "请打开网络", Toast.LENGTH_SHORT).show();
                }
                return;
            } else {
                shakeView(verifyInput);
                showTip("请输入验证码");
                return;
            }
        } else {
            inputMethodManager.hideSoftInputFromWindow(usernameInput.getWindowToken(), 0);
            LoginUserRequest loginRequest = new LoginUserRequest(username, string, verifyCode);
            // The push id is expected as two parts joined by "&": "a&b" sets channel a and user b,
            // while a value with no "&" or with more than one is ignored and the request goes
            // without push ids.
            String baiduId = BaiduPushHelper.getBaiduId(this);
            if (baiduId != null && baiduId.length() > 0) {
                String[] strings = baiduId.split("&");
                if (strings.length == 2) {
                    loginRequest.setPush_channel_id(strings[0]);
                    loginRequest.setPush_user_id(strings[1]);
                }
            }
            loginRequest.setDevice_type("android");
            // Sent with the loading indicator shown; the reply is handled by loginCallback.
            super.requestData(new RequestPacket(R.string.loginUrl, LoginUserResponse.class, appContext, loginRequest), loginCallback, true);
        }

    }

    @Override
    protected final void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("登录");
        usernameInput = (MyAutoCompleteTextView) findViewById(R.id.login_et_name);
        passwordInput = (EditText) findViewById(R.id.login_et_password);
        tipText = (TextView) findViewById(R.id.login_tv_tip);
        // The password and captcha fields both send their editor actions to onEditorAction, so
        // Done on either one attempts a login.
        passwordInput.setOnEditorActionListener(this);
        loginButton = (Button) findViewById(R.id.login_bt_commit);
        loginButton.setOnClickListener(this);
        forgetButton = (LinearLayout) findViewById(R.id.login_forget);
        forgetButton.setOnClickListener(this);
        registerButton = (LinearLayout) findViewById(R.id.login_register);
        registerButton.setOnClickListener(this);
        verifyLayout = (LinearLayout) findViewById(R.id.login_rl_verify);
        verifyInput = (EditText) findViewById(R.id.login_et_verify);
        verifyInput.setOnEditorActionListener(this);
        verifyImage = (VerifyImageView) findViewById(R.id.login_iv_verify);
        verifyImage.setOnClickListener(this);
        savePwdCheckBox = (CheckBox) findViewById(R.id.login_cb_pwd);
        // The checkbox starts from the stored SavePwd choice.
        savePwdCheckBox.setChecked(new PrefStore(this).getBooleanOrTrue("SavePwd"));
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        TextView rtTv = (TextView) findViewById(R.id.tv_title_right);
        rtTv.setVisibility(View.VISIBLE);
        rtTv.setText("免费注册");
        rtTv.setOnClickListener(this);
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.login);
        // Marks the application-wide login state before any view is bound.
        MyApplication.getInstance().loginState = LoginState.LOGINING;
        loggingIn = false;
    }

    @Override
    protected final void initListeners() {
        // With no extras the defaults apply: result code -1 and auto-loading of saved users
        // switched on.
        Intent intent = getIntent();
        if (intent != null) {
            resultCode = intent.getIntExtra(AppConfig.resultCodeKey, -1);
            this.autoLogin = intent.getBooleanExtra(AppConfig.usernameKey, true);
            // A caller that passes result code 454 makes the name field unfocusable and hides the
            // login_register row while keeping its space.
            if (resultCode == 454) {
                usernameInput.setFocusable(false);
                registerButton.setClickable(false);
                registerButton.setFocusable(false);
                registerButton.setVisibility(View.INVISIBLE);
            }
        }
        if (autoLogin) {
            // UserListLoader is given tipHandler, so its results arrive as messages on that
            // handler.
            new UserListLoader(appContext, tipHandler).sendUserList();
        }
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void onPreInit() {
    }

    @Override
    protected final void onLoginSuccess() {
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // On RESULT_OK the returned intent must carry a UserInfo under "userinfo"; it is then
        // forwarded as this screen's result using the code from the starting intent, not the
        // child's code.
        if (resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            UserInfo info = (UserInfo) extras.get("userinfo");
            if (info == null) {
                Logger.logError(getClass().getSimpleName(), "userinfo is null");
                Toast.makeText(appContext, "please try again.", Toast.LENGTH_LONG).show();
                return;
            }
            data.putExtras(extras);
            setResult(this.resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the application instance.
        MyApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Done triggers a login, but true is returned for every action, so each editor action
        // is consumed here.
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                doLogin();
                break;
        }
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
