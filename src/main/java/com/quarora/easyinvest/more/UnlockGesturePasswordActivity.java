/*
 * Gesture-lock screen that asks for the stored pattern before going on. LockPatternView reports
 * drawings to patternListener, and helper runnables and a handler share fields such as failCount,
 * countDownTimer and statusText. The forget and switch-account links open LoginActivity with a
 * result code in the extras, and onActivityResult uses that code to turn the gesture password off
 * and then either restart at MainActivity or post FinishRunnable. The launch mode read from the
 * intent decides how back behaves.
 */
package com.quarora.easyinvest.more;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.MainActivity;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.dao.impl.UserDaoImpl;
import com.quarora.easyinvest.model.UserInfo2;
import com.quarora.easyinvest.mycount.activity.LoginActivity;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;
import com.quarora.easyinvest.util.PrefStore;
import com.quarora.easyinvest.view.LockPatternView;
import com.quarora.easyinvest.view.PatternListener;

public class UnlockGesturePasswordActivity extends BaseActivity {

	private TextView forgetText;
	private TextView otherText;
	TextView faceText;
	TextView statusText;
	Animation shakeAnimation;
	LockPatternView lockPatternView;
	int failCount = 0;
	/**
	 * Cancelled in onDestroy so it can't keep ticking after the screen is gone.
	 */
	CountDownTimer countDownTimer = null;
	Toast toast;
	// 启动解锁界面的场景
	UnlockMode stageType;
	Handler delayHandler = new Handler();
	/**
	 * Sent once to MaskPasswordHandler from initListeners.
	 */
	private final int messageWhat = 34343;
	private Handler handler = new MaskPasswordHandler(this);
	UserInfo2 userManager;

	Runnable hideRunnable = new ClearGestureRunnable(this);

	/**
	 * Each call posts a FinishRunnable on a new Handler for the current thread's looper, to run
	 * after delay milliseconds.
	 */
	private void postDelayedUnlock(long delay) {
		new Handler().postDelayed(new FinishRunnable(this), delay);
	}

	protected PatternListener patternListener = new GestureCallback(this);

	Runnable unlockStateRunnable = new LockoutRunnable(this);

	/**
	 * A single Toast is kept and its text replaced, so rapid messages update one centred toast
	 * instead of queuing several.
	 */
	static void showUnlockToast(UnlockGesturePasswordActivity activity, CharSequence sequence) {
		if (activity.toast == null) {
			activity.toast = Toast.makeText(activity, sequence, Toast.LENGTH_SHORT);
			activity.toast.setGravity(Gravity.CENTER, 0, 0);
		}
		else {
			activity.toast.setText(sequence);
		}
		activity.toast.show();
	}

	static void scheduleUnlock(UnlockGesturePasswordActivity activity) {
		// Runs FinishRunnable after a 100 ms delay.
		activity.postDelayedUnlock(100L);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger.logInfo(getClass().getSimpleName(), "requestCode " + requestCode);
		// 456：切换账户登录返回；454：忘记手势密码登录返回
		if (456 == resultCode) {
			startActivity(new Intent(this, MainActivity.class));
			PrefStore pref = new PrefStore(this);
			pref.putBoolean("gesturepwd", false);
			finish();
		}
		else if (454 == resultCode) {
			PrefStore pref = new PrefStore(this);
			pref.putBoolean("gesturepwd", false);
			// Unlike scheduleUnlock's 100 ms, this path posts FinishRunnable with no delay.
			postDelayedUnlock(0L);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// In SCREENON mode, back opens the home screen in a new task instead of finishing this
		// activity.
		if (UnlockMode.SCREENON == stageType) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
		}
		else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (countDownTimer != null)
			countDownTimer.cancel();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected final void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.gesturepwd_unlock_forget:
			Intent forget = new Intent(this, LoginActivity.class);
			forget.putExtra(AppConfig.resultCodeKey, 454);
			forget.putExtra(AppConfig.usernameKey, true);
			// Request codes 963 and 960 are never checked in onActivityResult; only the result
			// code there decides what happens.
			startActivityForResult(forget, 963);
			AppUtil.playEnterAnimation(this);
			break;
		case R.id.gesturepwd_unlock_other:
			Intent intent = new Intent(this, LoginActivity.class);
			intent.putExtra(AppConfig.resultCodeKey, 456);
			intent.putExtra(AppConfig.usernameKey, false);
			startActivityForResult(intent, 960);
			AppUtil.playEnterAnimation(this);
			break;
		default:
			break;
		}

	}

	@Override
	protected final void initViews() {
		// These lookups need the layout set by initLayout to be in place already.
		lockPatternView = (LockPatternView) findViewById(R.id.gesturepwd_unlock_lockview);
		lockPatternView.setOnPatternListener(patternListener);
		lockPatternView.enableInput();

		statusText = (TextView) findViewById(R.id.gesturepwd_unlock_text);
		shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_x);
		forgetText = (TextView) findViewById(R.id.gesturepwd_unlock_forget);
		otherText = (TextView) findViewById(R.id.gesturepwd_unlock_other);
		faceText = (TextView) findViewById(R.id.gesturepwd_unlock_face);
		forgetText.setOnClickListener(this);
		otherText.setOnClickListener(this);
		super.setLoginRequired(false);
	}

	@Override
	protected final void onPreInit() {

	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.gesturepassword_unlock);
	}

	@Override
	protected final void initListeners() {
		Intent intent = getIntent();
		if (intent != null) {
			// The mode arrives as an enum ordinal and defaults to APPSTART; an ordinal outside the
			// enum's range makes values()[value] throw, and with no intent stageType stays null.
			int value = intent.getIntExtra("start_gesture_type", UnlockMode.APPSTART.ordinal());
			stageType = UnlockMode.values()[value];
		}
		// The current user is read from the local UserDaoImpl only if userManager wasn't already
		// set.
		if (userManager == null) {
			userManager = new UserDaoImpl(this.getApplicationContext()).getCurrentUser();
		}
		handler.sendEmptyMessage(messageWhat);

	}

	@Override
	protected final void initData() {}

	@Override
	protected final void onLoginSuccess() {}

}
