/*
 * Settings screen whose main job is turning the gesture password on or off, or changing it. Each
 * change first needs the login password: with a loaded user, gestureDialog opens and
 * PasswordConfirmListener verifies; without one, LoginActivity runs under a request code and
 * onActivityResult resumes the matching step. The "gesturepwd" preference records whether the
 * feature is on, and the user arrives asynchronously through SettingHandler after onStart.
 */
package com.quarora.easyinvest.more;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.model.UserInfo2;
import com.quarora.easyinvest.mycount.UserListLoader;
import com.quarora.easyinvest.mycount.activity.LoginActivity;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;
import com.quarora.easyinvest.util.PrefStore;

public class SettingActivity extends Activity implements View.OnClickListener, View.OnTouchListener {

	/**
	 * Built once in showGestureDialog and then reused; the cancel and confirm listeners reach it
	 * through this field.
	 */
	Dialog gestureDialog;
	RelativeLayout gestureLayout;
	ToggleButton gestureToggle;
	/**
	 * Filled in by SettingHandler once loading finishes; while it is null, every gesture action
	 * goes through login first.
	 */
	UserInfo2 user;
	private Handler handler = new SettingHandler(this);

	static int REQUEST_OPEN_GESTURE = 4;
	static int REQUEST_CLOSE_GESTURE = 5;
	private static int REQUEST_UPDATE_GESTURE = 3;
	private static int REQUEST_CREATE_GESTURE = 2;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is handled. A cancelled login or creation leaves the toggle as
		// GestureToggleListener already reverted it.
		if (RESULT_OK == resultCode) {
			if (requestCode == REQUEST_CREATE_GESTURE) {
				gestureLayout.setVisibility(View.VISIBLE);
				setGestureToggle(true);
				Logger.logDebug(getClass().getSimpleName(), "手势界面跳回来");
			} else if (REQUEST_CLOSE_GESTURE == requestCode) {
				new PrefStore(getApplicationContext()).putBoolean("gesturepwd", false);
				gestureLayout.setVisibility(View.GONE);
				setGestureToggle(false);
				Logger.logDebug(getClass().getSimpleName(), "关闭手势密码");
			} else if (REQUEST_OPEN_GESTURE == requestCode) {
				startCreateGesture();
				Logger.logDebug(getClass().getSimpleName(), "开启手势密码");
			} else if (REQUEST_UPDATE_GESTURE == requestCode) {
				startCreateGesture();
				Logger.logDebug(getClass().getSimpleName(), "修改手势密码");
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		AppUtil.playExitAnimation(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.bt_title_left:
			finish();
			AppUtil.playExitAnimation(this);
			break;
		case R.id.rl_setting_update_pwd:
			// Updating the gesture also needs the login password, so it uses the dialog in the
			// same mode as opening.
			showGestureDialog(true, REQUEST_UPDATE_GESTURE);
			com.b.a.f.a(this, "more_updateGesture");
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.setting);
		TextView titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText("设置");

		ImageView backView = (ImageView) findViewById(R.id.bt_title_left);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(this);

		// Clicks and touches on the notice and voice toggles land here, but their ids hit the
		// default branches, so onClick does nothing and onTouch returns false.
		ToggleButton noticeToggle = (ToggleButton) findViewById(R.id.tb_notice);
		noticeToggle.setOnClickListener(this);
		noticeToggle.setOnTouchListener(this);
		ToggleButton voiceToggle = (ToggleButton) findViewById(R.id.tb_voice);
		voiceToggle.setOnClickListener(this);
		voiceToggle.setOnTouchListener(this);
		findViewById(R.id.tb_shaker);
		gestureToggle = (ToggleButton) findViewById(R.id.tb_gesture_pwd);
		gestureLayout = (RelativeLayout) findViewById(R.id.rl_setting_update_pwd);
		gestureLayout.setOnClickListener(this);
		PrefStore pref = new PrefStore(this);
		// The stored preference sets both the starting toggle state and whether the update row is
		// shown.
		if (pref.getBoolean("gesturepwd")) {
			setGestureToggle(true);
			gestureLayout.setVisibility(View.VISIBLE);
		}
		else {
			setGestureToggle(false);
			gestureLayout.setVisibility(View.GONE);
		}
		// The listener is attached after the starting state is set, so restoring that state never
		// opens the dialog.
		gestureToggle.setOnCheckedChangeListener(new GestureToggleListener(this));
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onPause() {
		super.onPause();
		com.b.a.f.a(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.b.a.f.b(this);
	}

	@Override
	protected void onStart() {
		// The user is requested at every start until one has loaded; the reply comes later through
		// SettingHandler, so user can still be null right after this.
		if (user == null) {
			new UserListLoader(this, handler).sendUserList();
		}
		super.onStart();
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		// Returning true consumes the touch, so the toggle's own checked change doesn't happen;
		// other views return false and keep their normal touch handling.
		switch (arg0.getId()) {
		case R.id.tb_gesture_pwd:
			com.b.a.f.a(this, "more_setGesture");
			if (gestureToggle.isChecked()) {
				showGestureDialog(false, REQUEST_CLOSE_GESTURE);
			}
			else {
				showGestureDialog(true, REQUEST_OPEN_GESTURE);
			}
			break;
		default:
			return false;
		}
		return true;
	}

	final void setGestureToggle(boolean enabled) {
		// 标记为代码修改，选中监听器据此忽略这次变化
		gestureToggle.setTag(R.id.tb_gesture_pwd, "code");
		gestureToggle.setChecked(enabled);
		// Clearing the tag again matters, or every later user flip would be ignored as a code
		// change too.
		gestureToggle.setTag(R.id.tb_gesture_pwd, null);
	}

	/**
	 * b picks the mode handed to PasswordConfirmListener; requestCode is used only when no user is
	 * loaded and login must come first.
	 */
	final void showGestureDialog(boolean b, int requestCode) {
		if (user != null) {
			if (gestureDialog == null) {
				gestureDialog = new Dialog(this, R.style.dialog);
				Display mDisplay = this.getWindowManager().getDefaultDisplay();
				WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
				lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
				// The dialog spans 90% of the display width, for example 972 px on a 1080 px wide
				// screen.
				lp.width = (int) (mDisplay.getWidth() * 0.9);
				lp.alpha = 1f;
				lp.dimAmount = 0.6f;
				gestureDialog.setContentView(View.inflate(this, R.layout.setting_gesture_dialog, null), lp);
				TextView nameView = (TextView) gestureDialog.findViewById(R.id.setting_gesture_dialog_name);
				if (user != null) {
					nameView.setText("示例理财账户：" + user.getUsername());
				}
				Button cancelButton = (Button) gestureDialog.findViewById(R.id.setting_gesture_dialog_cancel);
				gestureDialog.findViewById(R.id.setting_gesture_dialog_password);
				cancelButton.setOnClickListener(new CancelDialogListener(this));
				gestureDialog.setCanceledOnTouchOutside(false);
			}
			// While the dialog is already showing nothing is rebound, so a second request keeps
			// the earlier mode.
			if (!gestureDialog.isShowing()) {
				EditText password = (EditText) gestureDialog.findViewById(R.id.setting_gesture_dialog_password);
				// On each show the field is cleared and a fresh confirm listener is bound, because
				// the reused dialog may be opened in a different mode each time.
				password.setText("");
				Button sureButton = (Button) gestureDialog.findViewById(R.id.setting_gesture_dialog_sure);
				PasswordConfirmListener passwordListener = new PasswordConfirmListener(this, password, b);
				sureButton.setOnClickListener(passwordListener);
				gestureDialog.show();
			}
		}
		else {
			// With no user, login runs first and onActivityResult continues according to
			// requestCode.
			startActivityForResult(new Intent(this, LoginActivity.class), requestCode);
			AppUtil.playEnterAnimation(this);
		}
	}

	final void startCreateGesture() {
		Intent intent = new Intent(SettingActivity.this, CreateGesturePasswordActivity.class);
		// The SET_GESTURE mode is passed as the enum's ordinal; the result returns under
		// REQUEST_CREATE_GESTURE.
		intent.putExtra("start_gesture_type", UnlockMode.SET_GESTURE.ordinal());
		startActivityForResult(intent, REQUEST_CREATE_GESTURE);
		AppUtil.playEnterAnimation(this);
	}
}
