/*
 * Login screen fragment. On creation it builds the form, restores the remember-password choice,
 * asks UserListLoader for saved users and starts push registration. Submitting goes through
 * login(), which checks the fields. While no captcha row is shown and no code is held, login()
 * fetches a captcha instead of logging in; otherwise it sends a LoginUserRequest carrying any push
 * ids, answered through loginCallback. Static helpers let other classes in the package save the
 * user, store the checkbox state, clear loggingIn and fetch a captcha without a loading indicator.
 * onCreate marks the app as logging in, and onDestroy sets it to logged out if no login completed.
 */
package com.quarora.easyinvest.mycount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.b.a.f;
import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseFragment;
import com.quarora.easyinvest.base.FragmentCallback;
import com.quarora.easyinvest.model.UserInfo2;
import com.quarora.easyinvest.mycount.activity.ForgetLoginPwdActivity;
import com.quarora.easyinvest.mycount.activity.RegisterActivity;
import com.quarora.easyinvest.mycount.bean.Captcha;
import com.quarora.easyinvest.mycount.bean.LoginUserRequest;
import com.quarora.easyinvest.mycount.bean.LoginUserResponse;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.BaiduPushHelper;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.DesCipher;
import com.quarora.easyinvest.util.ImageLoader;
import com.quarora.easyinvest.util.LoginState;
import com.quarora.easyinvest.util.Logger;
import com.quarora.easyinvest.util.NetworkUtil;
import com.quarora.easyinvest.util.PrefStore;
import com.quarora.easyinvest.view.MyAutoCompleteTextView;
import com.quarora.easyinvest.view.VerifyImageView;

import org.apache.commons.lang.StringUtils;

public class LoginFragment extends BaseFragment implements TextView.OnEditorActionListener {

    /**
     * Message code showTip posts with a delay; earlier pending copies are removed first, so at
     * most one is queued.
     */
    private final int clearTipMessage = 1;
    private LinearLayout forgetButton;
    private LinearLayout registerButton;
    private Button loginButton;
    MyAutoCompleteTextView accountInput;
    EditText passwordInput;

    LinearLayout verifyLayout;
    private EditText verifyInput;
    VerifyImageView verifyImage;
    TextView tipView;
    CheckBox savePwdCheckBox;
    /**
     * Refreshed from verifyInput only while the verify row is visible, otherwise it keeps its last
     * value; login() treats null or empty as having no code.
     */
    String verifyCode = null; // 验证码

    private InputMethodManager inputMethodManager;
    /**
     * Filled in onAttach from the host activity unless already set, and told about a login that
     * arrives through onActivityResult.
     */
    LoginListener listener;
    /**
     * Receives the saved user list from UserListLoader and the delayed tip message from showTip.
     */
    private Handler handler = new LoginMessageHandler(this);

    /**
     * 标记是否正在登陆
     */
    boolean loggingIn = false;

    /**
     * One instance serves every login request sent by login().
     */
    FragmentCallback loginCallback = new LoginResultCallback(this);

    /**
     * 保存登录成功的用户，密码加密后存储
     */
    static void saveUser(LoginFragment fragment, LoginUserResponse response) {
        try {
            // Read again from the field rather than taken from the response, so the field must
            // still hold the submitted password when this runs.
            String password = fragment.passwordInput.getText().toString().trim();
            // Encrypted with DesCipher under AppConfig.defaultSecret; the stored record pairs the
            // server's user name with that cipher text and the current time in milliseconds.
            DesCipher cipher = new DesCipher(AppConfig.defaultSecret);
            UserInfo2 savedUser = new UserInfo2(response.getUser_info()
                    .getUser_name(), cipher.encrypt(password), Long.valueOf(System.currentTimeMillis()));
            new UserSaver(fragment.context, savedUser).saveUser();
        } catch (Exception e) {
            // Any failure, including in encryption, is only logged and does not affect the login.
            Logger.logError(fragment.getClass().getSimpleName(), "save user error.");
        }
    }

    /**
     * 保存“记住密码”勾选状态
     */
    static void saveSavePwdState(LoginFragment fragment) {
        // Kept under "SavePwd"; onCreateView reads it with getBooleanOrTrue, so the box starts
        // checked until the user has saved it unchecked.
        new PrefStore(fragment.getActivity()).putBoolean("SavePwd", fragment.savePwdCheckBox.isChecked());
    }

    static void resetLoggingIn(LoginFragment fragment) {
        fragment.loggingIn = false;
    }

    /**
     * Unlike the request started from login(), this one runs without the loading indicator.
     */
    static void requestCaptchaSilently(LoginFragment fragment) {
        fragment.requestCaptcha(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container here, because the fragment returns the view itself.
        View rootView = inflater.inflate(R.layout.login, container, false);

        accountInput = (MyAutoCompleteTextView) rootView.findViewById(R.id.login_et_name);
        passwordInput = (EditText) rootView.findViewById(R.id.login_et_password);
        tipView = (TextView) rootView.findViewById(R.id.login_tv_tip);

        // Pressing done on the password field submits through onEditorAction.
        passwordInput.setOnEditorActionListener(this);
        loginButton = (Button) rootView.findViewById(R.id.login_bt_commit);
        loginButton.setOnClickListener(this);
        forgetButton = (LinearLayout) rootView.findViewById(R.id.login_forget);
        forgetButton.setOnClickListener(this);
        registerButton = (LinearLayout) rootView.findViewById(R.id.login_register);
        registerButton.setOnClickListener(this);

        verifyLayout = (LinearLayout) rootView.findViewById(R.id.login_rl_verify);
        verifyInput = (EditText) rootView.findViewById(R.id.login_et_verify);
        // The captcha field submits on done as well.
        verifyInput.setOnEditorActionListener(this);
        verifyImage = (VerifyImageView) rootView.findViewById(R.id.login_iv_verify);
        verifyImage.setOnClickListener(this);
        savePwdCheckBox = (CheckBox) rootView.findViewById(R.id.login_cb_pwd);
        PrefStore store = new PrefStore(getActivity());
        savePwdCheckBox.setChecked(store.getBooleanOrTrue("SavePwd"));


        // Sends the saved user list to handler.
        UserListLoader listLoader = new UserListLoader(context, handler);
        listLoader.sendUserList();

        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

        TextView title = (TextView) rootView.findViewById(R.id.tv_title);
        if (null != title) {
            title.setText("登录");
        }

        super.disableLogin();

        // 右侧控件
        TextView titleRight = (TextView) rootView.findViewById(R.id.tv_title_right);
        // This title view is a register link, handled in onViewClicked under tv_title_right.
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText("免费注册");
        titleRight.setOnClickListener(this);

        BaiduPushHelper.startPush(getActivity());

        return rootView;
    }

    private void requestCaptcha(boolean showLoading) {
        CaptchaResultCallback callback = new CaptchaResultCallback(this);
        // Posts a Captcha request to the captcha URL; CaptchaResultCallback takes the result, and
        // showLoading decides whether the base class shows its loading UI.
        super.requestData(new RequestPacket(R.string.captchaUrl,
                Captcha.class, context, new Captcha()), callback,
                showLoading);
    }

    /**
     * 显示提示消息
     */
    private void showTip(String tip) {
        // The tip is made visible if hidden. Its delayed message is reset each time, so every new
        // tip stays for the full 2000 ms.
        if (!tipView.isShown()) {
            tipView.setVisibility(View.VISIBLE);
        }
        tipView.setText(tip);
        handler.removeMessages(clearTipMessage);
        handler.sendEmptyMessageDelayed(clearTipMessage, 2000);
    }

    /**
     * 控件晃动
     */
    private void shakeView(View view) {
        // A null view is ignored; the shake animation is loaded afresh on each call.
        if (view != null) {
            Animation shake = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.shake);
            view.startAnimation(shake);
        }
    }

    @Override
    protected void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.login_bt_commit:
                login();
                break;
            case R.id.login_iv_verify:
                refreshCaptcha();
                break;
            case R.id.login_forget:
                // The keyboard is hidden before opening the forgotten-password screen.
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                Intent i = new Intent(context, ForgetLoginPwdActivity.class);
                startActivity(i);
                AppUtil.playEnterAnimation(getActivity());
                break;
            case R.id.login_register:
                // Toggles the remember-password checkbox.
                if(savePwdCheckBox.isChecked()){
                    savePwdCheckBox.setChecked(false);
                }else{
                    savePwdCheckBox.setChecked(true);
                }
                break;

            case R.id.tv_title_right:
                Intent intent = new Intent(context, RegisterActivity.class);
                startActivity(intent);
                AppUtil.playEnterAnimation(getActivity());
                // Runs after the register screen is started.
                f.a(getActivity(),"account_toRegView");
                break;
        }
    }

    /**
     * 执行登录
     */
    final void login() {
        // Both fields are trimmed, so spaces around the password are not sent or saved.
        String username = accountInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        // While the verify row is hidden, verifyCode is not read from the field.
        if (verifyLayout.getVisibility() == View.VISIBLE) {
            verifyCode = verifyInput.getText().toString().trim();
        }
        // Checks run in order: user name, then password, then captcha; only the first failing one
        // is reported.
        if (StringUtils.isEmpty(username)) {
            shakeView(accountInput);
            showTip("请输入用户名");
        } else if (StringUtils.isEmpty(password)) {
            shakeView(passwordInput);
            showTip("请输入密码");
        } else if (StringUtils.isEmpty(verifyCode)) {
            // First submit with no captcha row: mark loggingIn and fetch a captcha with loading
            // shown, or show a toast when there is no network.
            if (verifyLayout.getVisibility() != View.VISIBLE) {
                loggingIn = true;
                if (NetworkUtil.isNetworkAvailable(context)) {
                    requestCaptcha(true);
                } else {
                    Toast.makeText(context, "请连接网络", Toast.LENGTH_SHORT).show();
                }
            } else {
                // The captcha row is visible but empty, so the user is asked for the code.
                shakeView(verifyInput);
                showTip("请输入验证码");
            }
        } else {
            // 隐藏软键盘
            inputMethodManager.hideSoftInputFromWindow(accountInput
                    .getWindowToken(), 0);

            // Reached only with a non-empty user name, password and verifyCode.
            LoginUserRequest userRequest = new LoginUserRequest(username,
                    password, verifyCode);

            String baiduInfo = BaiduPushHelper.getBaiduId(getActivity());
            // The stored push info must be two parts joined by '&', channel id first, as in "c&u";
            // any other shape leaves both ids unset.
            if (baiduInfo != null && baiduInfo.length() > 0) {
                String[] split = baiduInfo.split("&");
                if (split.length == 2) {
                    userRequest.setPush_channel_id(split[0]);
                    userRequest.setPush_user_id(split[1]);
                }
            }

            // The device type is always sent as "android".
            userRequest.setDevice_type("android");


            // Sent with loading shown; loginCallback handles the LoginUserResponse.
            super.requestData(new RequestPacket(R.string.loginUrl,
                    LoginUserResponse.class, context, userRequest),
                    loginCallback, true);
        }
    }

    /**
     * 刷新验证码
     */
    final void refreshCaptcha() {
        CaptchaLoadCallback ic = new CaptchaLoadCallback(this);
        // 获取图片验证码
        String imageUrl = getString(MyApplication.appHostStringId)
                + getString(R.string.verifyUrl);
        ImageLoader.loadImage(context, "", imageUrl, ic);
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void onLoginSuccess() {

    }

    @Override
    protected View createContentView(LayoutInflater inflater) {

        return null;
    }

    @Override
    public void onDestroy() {
        // Sets LOGOUT only when no login completed, replacing the LOGINING set in onCreate.
        if (!MyApplication.getInstance().isLoggedIn()) {
            MyApplication.getInstance().loginState = LoginState.LOGOUT;
        }
        super.onDestroy();
    }

    @Override
    protected void initViews(View rootView) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A listener that is already set is kept. Otherwise the host activity must implement
            // LoginListener, or attaching fails with a ClassCastException naming the activity.
            if (listener == null)
                listener = (LoginListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement LoginListener");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK with a userinfo extra, the listener is told and the host activity is
        // closed; a missing userinfo only logs, shows a toast and returns before the super call.
        if (resultCode == getActivity().RESULT_OK) {
            Bundle bundle = data.getExtras();
            UserInfo userInfo = (UserInfo) bundle.get("userinfo");
            if (userInfo == null) {
                Logger.logError(getClass().getSimpleName(), "userinfo is null");
                Toast.makeText(getActivity(), "please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            if (listener != null) {
                listener.onLoginSuccess(userInfo);
            }
            getActivity().finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with onDestroy, which falls back to LOGOUT when no login completed.
        MyApplication.getInstance().loginState = LoginState.LOGINING;
        // A newly created fragment starts with no login in progress.
        loggingIn = false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        f.a("LoginFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        f.b("LoginFragment");
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the done action submits, but every action returns true, so the key event always
        // counts as handled.
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                login();
                break;
            default:
                break;
        }

        return true;
    }
}
