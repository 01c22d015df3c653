/*
 * Screen for recovering the transaction password by phone verification. The user enters the bound
 * phone number, requests a code, then submits the code for checking. Both button clicks go through
 * onViewClicked. It reads both fields, validates, wraps a request bean in a RequestPacket and
 * hands it to requestData with a callback holding this activity. One countdown timer lives in a
 * field, so a new code request or onDestroy cancels the running one.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.RequestCheckVerification;
import com.quarora.easyinvest.mycount.bean.RequestVerification;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.net.request.RequestPacket;

public class FindBackTransPwdActivity extends BaseActivity {

	private EditText phoneEdit;
	private EditText verifyCodeEdit;
	private Button nextButton;
	/**
	 * Holds the countdown from the latest code request; each request replaces it with a new timer
	 * instead of reusing it.
	 */
	VerifyCountDownTimer countDownTimer;
	Button getCodeButton;

	@Override
	protected final void onViewClicked(View v) {
		// Both fields are read on every click even though each branch uses only one; trimming
		// means input of only spaces counts as empty.
		String phone = phoneEdit.getText().toString().trim();
		String code = verifyCodeEdit.getText().toString().trim();
		switch (v.getId()) {
		case R.id.bt_trans_pwd_get_verify:
			if (TextUtils.isEmpty(phone)) {
				Toast.makeText(appContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
				break;
			}
			// only the phone number bound to the logged-in user may request a code
			if(!phone.equals(MyApplication.getInstance().getUserInfo().getUser_phone())){
				Toast.makeText(appContext, "手机号码不正确", Toast.LENGTH_SHORT).show();
				break;
			}
			// The code request carries act "password", type "pay" and the phone, and is sent with
			// false as the third requestData argument, while the check request passes true.
			VerifyCodeCallback callback = new VerifyCodeCallback(this);
			RequestVerification request = new RequestVerification();
			request.setAct("password");
			request.setPhone(phone);
			request.setType("pay");
			RequestPacket verifyPacket = new RequestPacket<ResultRes>(
					R.string.getPhoneCode, ResultRes.class, appContext, request);
			requestData(verifyPacket, callback, false);
			// Cancelling before replacing stops two timers running at once when the button is
			// tapped again; the new countdown starts as soon as the request is sent, not when it
			// succeeds.
			if (countDownTimer != null) {
				countDownTimer.cancel();
			}
			countDownTimer = new VerifyCountDownTimer(this);
			countDownTimer.start();
			break;
		case R.id.bt_trans_pwd_next:
			// This step only checks that a code was typed; the phone sent with it is whatever the
			// phone field holds at the moment of the click.
			if (TextUtils.isEmpty(code)) {
				Toast.makeText(appContext, "请输入手机验证码", Toast.LENGTH_SHORT).show();
				break;
			}
			FindBackTransPwdCallback callback2 = new FindBackTransPwdCallback(
					this);
			RequestCheckVerification request2 = new RequestCheckVerification();
			request2.setPhone(phone);
			request2.setCode(code);
			RequestPacket verifyPacket2 = new RequestPacket<ResultRes>(
					R.string.checkPhoneCode, ResultRes.class, appContext,
					request2);
			requestData(verifyPacket2, callback2, true);
			break;

		default:
			break;
		}

	}

	@Override
	protected final void initViews() {
		TextView tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText("找回交易密码");
		phoneEdit = (EditText) findViewById(R.id.et_trans_pwd_phone);
		verifyCodeEdit = (EditText) findViewById(R.id.et_trans_pwd_verify);
		getCodeButton = (Button) findViewById(R.id.bt_trans_pwd_get_verify);
		nextButton = (Button) findViewById(R.id.bt_trans_pwd_next);
		getCodeButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.find_back_trans_pwd);

	}

	@Override
	protected final void initListeners() {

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
	protected void onDestroy() {
		// The countdown can outlive the screen, so it is cancelled here before the activity is
		// torn down.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

}
