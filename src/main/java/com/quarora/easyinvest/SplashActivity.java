/*
 * Shows the launch screen with the app version and an animated slogan, then leads to the first
 * real page. onCreate queues a timeout message on SplashHandler. When the gesture password is on,
 * the network is up and no one is logged in, it also takes the first stored user as cachedAccount
 * and posts the ready message at once. The static helpers take the activity as an argument:
 * startNextPage chooses the next screen, releaseHandler drops the handler, and startRequest
 * forwards to requestData.
 */
package com.quarora.easyinvest;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.dao.impl.UserDaoImpl;
import com.quarora.easyinvest.model.UserInfo2;
import com.quarora.easyinvest.more.UnlockGesturePasswordActivity;
import com.quarora.easyinvest.more.UnlockMode;
import com.quarora.easyinvest.mycount.bean.Captcha;
import com.quarora.easyinvest.mycount.tjr.TjrConfig;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppInfoUtil;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.NetworkUtil;
import com.quarora.easyinvest.util.PrefStore;

import java.util.List;

/**
 * <p>
 * Title: SplashActivity
 * </p>
 * <p>
 * Description: 应用启动后显示的画面，该画面同时进行应用核心数据的初始化工作
 * </p>
 *
 */
public class SplashActivity extends BaseActivity {

    /**
     * Message code that onCreate posts at once in the auto-login path.
     */
    private final int readyWhat = 1;

    // 用来为启动画面计时的延迟任务
    private final int timeoutWhat = 69;

    private TextView sloganView;

    long startTime = 0;

    /**
     * This 5000 ms timeout is used in the auto-login path; gestureDelay's 2500 ms is used
     * otherwise.
     */
    private final long splashDelay = 5000L;
    private final long gestureDelay = 2500L;

    /**
     * Set to null by releaseHandler and onDestroy.
     */
    Handler handler;

    UserInfo2 cachedAccount;
    ActivityCallback<Captcha> captchaCallback;

    ActivityCallback requestCallback;

    /**
     * The handler and callbacks are built in the constructor, before onCreate, because onCreate
     * uses the handler straight away.
     */
    public SplashActivity() {
        handler = new SplashHandler(this);
        captchaCallback = new CaptchaCallback(this);
        requestCallback = new LoginCallback(this);
    }

    static void startRequest(SplashActivity activity, RequestPacket request, ActivityCallback callback) {
        activity.requestData(request, callback, false);
    }

    // 首次启动进入引导页，开启手势密码时进入解锁页，否则进入主页
    static void startNextPage(SplashActivity activity) {
        PrefStore preferences = new PrefStore(activity.getApplicationContext());
        // The flag is written before the guide starts, so only the first launch sees the guide.
        if (!preferences.getBoolean("has_start")) {
            preferences.putBoolean("has_start", true);
            activity.startActivity(new Intent(activity, GuideActivity.class));
            AppUtil.playEnterAnimation(activity);
            // Every branch finishes the splash, so Back cannot return to it.
            activity.finish();
        } else if (preferences.getBoolean("gesturepwd")) {
            Intent intent = new Intent(activity, UnlockGesturePasswordActivity.class);
            intent.putExtra("start_gesture_type", UnlockMode.APPSTART.ordinal());
            activity.startActivity(intent);
            AppUtil.playEnterAnimation(activity);
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            AppUtil.playEnterAnimation(activity);
            activity.finish();
        }
    }

    /**
     * After this, onCreate's null check skips sending the ready message.
     */
    static void releaseHandler(SplashActivity activity) {
        activity.handler = null;
    }

    /**
     * The BaseActivity hooks are overridden empty; all splash setup happens in onCreate.
     */
    @Override
    protected final void onViewClicked(View v) {

    }

    @Override
    protected final void initViews() {

    }

    @Override
    protected final void initLayout() {

    }

    @Override
    protected final void onPreInit() {

    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void initListeners() {

    }

    @Override
    protected final void onLoginSuccess() {

    }

    /**
     * 以下是启动画面的入口
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Recorded before super.onCreate, so the time includes the base class's setup.
        startTime = System.currentTimeMillis();

        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();

        setContentView(R.layout.splash);

        TextView appVersion = (TextView) findViewById(R.id.splash_app_version);
        appVersion
                .setText(" V" + AppInfoUtil.getVersionName(this) + "." + AppInfoUtil.getVersionCode(this));

        DisplayMetrics dm = getResources().getDisplayMetrics();

        disableRefresh();

        handler.removeMessages(timeoutWhat);
        handler.sendEmptyMessageDelayed(timeoutWhat, splashDelay);

        PrefStore preferences = new PrefStore(getApplicationContext());
        // Example: with gesturepwd on, the network up and nobody logged in, the 5000 ms timeout
        // stays and readyWhat is sent at once, even if no stored user exists and cachedAccount
        // stays null. Otherwise the timeout is replaced by one at 2500 ms.
        if (preferences.getBoolean("gesturepwd") && NetworkUtil.isNetworkAvailable(getApplicationContext())
                && !MyApplication.getInstance().isLoggedIn()) {
            UserDaoImpl userDaoImpl = new UserDaoImpl(getApplicationContext());
            List<UserInfo2> userList = userDaoImpl.getAllUsers();
            if (userList != null && userList.size() > 0) {
                cachedAccount = userList.get(0);
            }

            if (handler != null) {
                handler.sendEmptyMessage(readyWhat);
            }
        } else {
            handler.removeMessages(timeoutWhat);
            handler.sendEmptyMessageDelayed(timeoutWhat, gestureDelay);
        }

        Animation transAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.splash_scale);
        sloganView = (TextView) findViewById(R.id.splash_app_slogan);
        sloganView.startAnimation(transAnim);

        com.b.a.f.b();

        TjrConfig.getInstance();
        TjrConfig.copyTjrFile(this.appContext, "user_id.properties",
                AppUtil.getDataDirPath());
    }

    @Override
    protected void onDestroy() {

        // Removing pending timeout messages stops them being handled after the activity is gone.
        if (handler != null) {
            handler.removeMessages(timeoutWhat);
            handler = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
