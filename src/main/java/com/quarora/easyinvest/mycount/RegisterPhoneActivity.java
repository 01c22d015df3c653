/*
 * Verifies a phone number in two steps on one form: the first button asks the server to send a
 * code to the typed number and starts a CaptchaCountDownTimer, and the second sends the number
 * with the entered code. Both requests go through BaseActivity.requestData with ResultRes replies,
 * handled by CaptchaSendCallback and PhoneBindCallback. Each step first checks its inputs, shaking
 * an empty field and showing a toast. The running timer is held in countdownThread and cancelled
 * in onDestroy.
 */
package com.quarora.easyinvest.mycount;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.RequestCheckVerification;
import com.quarora.easyinvest.mycount.bean.RequestVerification;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.ClearEditText;

/**
 * 手机验证
 * 
 * @category Activity
 */
public class RegisterPhoneActivity extends BaseActivity {

	/**
	 * 输入手机号
	 */
	ClearEditText phoneInput;
	/**
	 * 输入手机验证码
	 */
	private ClearEditText verifyCodeInput;
	/**
	 * 发起获取验证码
	 */
	Button sendCodeButton;
	/**
	 * 检验验证码是否正确
	 */
	private Button checkButton;
	/**
	 * 验证码倒计时
	 */
	CaptchaCountDownTimer countdownThread;

	/**
	 * 晃动指定View
	 * 
	 * @param v
	 */
	private void shakeView(View v) {
		if (v != null) {
			// A null view is ignored, and the shake animation is loaded fresh on each call.
			v.startAnimation(AnimationUtils.loadAnimation(RegisterPhoneActivity.this, R.anim.shake));
		}
	}
	
	@Override
	protected void onViewClicked(View v) {
		// Read and trimmed before the switch, so both buttons start from the same value and an
		// all-space entry counts as empty.
		String phone = phoneInput.getText().toString().trim();
		switch (v.getId()) {
		case R.id.reg_bt_verify:// 获取手机验证码
			if (TextUtils.isEmpty(phone)) {
				shakeView(phoneInput);
				Toast.makeText(appContext, "请输入手机号", Toast.LENGTH_SHORT).show();
			} else {
				// The format is checked only after emptiness, and without shaking the field.
				if (!AppUtil.isMobileNumber(phone)) {
					Toast.makeText(appContext, "不是有效手机号", Toast.LENGTH_SHORT).show();
				} else {
					CaptchaSendCallback callback = new CaptchaSendCallback(
							RegisterPhoneActivity.this);
					RequestVerification request = new RequestVerification();
					request.setAct("auth");
					request.setPhone(phone);
					// The user name comes from the user cached in MyApplication, so this needs a
					// logged-in user with non-null userInfo, or it throws NullPointerException.
					request.setUser_name(MyApplication.getInstance().userInfo.getUser_name());
					super.requestData(new RequestPacket(R.string.getPhoneCode,
							ResultRes.class, appContext, request), callback,
							true);
					
					// The countdown starts as soon as the request is queued, not when the reply
					// comes back. Each valid tap cancels any running timer and starts a new one.
					if (countdownThread != null) {
						countdownThread.cancel();
					}
					countdownThread = new CaptchaCountDownTimer(
							RegisterPhoneActivity.this);
					countdownThread.start();
				}
			}
			break;
		case R.id.bt_reg_check:// 核对验证码是否一致
			// This step checks only that the phone is present, not its format, and then that the
			// code is present.
			if (TextUtils.isEmpty(phone)) {
				shakeView(phoneInput);
				Toast.makeText(appContext, "请输入手机号", Toast.LENGTH_SHORT).show();
			} else {
				String code = verifyCodeInput.getText().toString().trim();
				if (TextUtils.isEmpty(code)) {
					shakeView(verifyCodeInput);
					Toast.makeText(appContext, "验证码不能为空", Toast.LENGTH_SHORT)
							.show();
				} else {
					PhoneBindCallback callback = new PhoneBindCallback(
							RegisterPhoneActivity.this);
					RequestCheckVerification request = new RequestCheckVerification();
					request.setPhone(phone);
					request.setCode(code);
					// Sends the phone and code together, so editing the phone after requesting a
					// code sends the new number.
					super.requestData(new RequestPacket(R.string.phoneAuthUrl,
							ResultRes.class, appContext, request), callback,
							true);
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void initViews() {
		TextView tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText("验证账户信息");
		phoneInput = (ClearEditText) findViewById(R.id.et_reg_phone);
		verifyCodeInput = (ClearEditText) findViewById(R.id.reg_et_verify);
		sendCodeButton = (Button) findViewById(R.id.reg_bt_verify);
		// Both buttons use the activity as their listener, and their ids are the two cases in
		// onViewClicked.
		sendCodeButton.setOnClickListener(this);
		checkButton = (Button) findViewById(R.id.bt_reg_check);
		checkButton.setOnClickListener(this);
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.register_phone);
	}

	@Override
	protected void initListeners() {

	}

	@Override
	protected void initData() {

	}

	@Override
	protected void onLoginSuccess() {
		
	}

	@Override
	protected void onPreInit() {
		
	}

	@Override
	protected void onDestroy() {
		// The timer is cancelled and dropped before super.onDestroy, so it no longer runs once the
		// activity is gone.
		if (countdownThread != null) {
			countdownThread.cancel();
			countdownThread = null;
		}
		super.onDestroy();
	}
	
}
