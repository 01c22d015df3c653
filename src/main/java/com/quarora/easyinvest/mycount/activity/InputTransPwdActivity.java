/*
 * Dialog-styled screen that asks for the trade password to complete a withdrawal. It reads the
 * GetMoneySubReq passed in the intent, shows its amount, and on confirm adds the password and
 * sends the apply request; WithdrawResultCallback receives the response. The back key and the
 * cancel button open a yes/no dialog instead of closing the screen. onLoginSuccess sends the
 * password again, so a request interrupted by login is retried with the same input.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.activity.investment.FindBackTransPwdActivity;
import com.quarora.easyinvest.mycount.bean.GetMoneySubReq;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;

/**
 * 类：输入交易密码界面
 */
public class InputTransPwdActivity extends BaseActivity {
	private final String TAG = "InputTransPwdActivity";

	private TextView moneyView;
	private EditText passwordInput;
	private Button confirmButton;
	private Button cancelButton;
	private TextView forgetPwdView;
	Dialog cancelDialog;

	/**
	 * Built by GetMoneyActivity with the bank id, net amount, requested amount and optional coupon
	 * code; only the password is added here.
	 */
	GetMoneySubReq request;

	@Override
	protected final void onPreInit() {

	}

	private void submitPassword() {
		String password = passwordInput.getText().toString().trim();
		// An empty or blank password only shows a toast; nothing is sent.
		if (org.apache.commons.lang.StringUtils.isEmpty(password)) {
			Toast.makeText(getApplicationContext(), "请输入交易密码", Toast.LENGTH_SHORT)
					.show();
			return;
		}
		request.setPay_passwd(password);

		RequestPacket packet = new RequestPacket(R.string.getMoneyApplyUrl,
				ResultRes.class, getApplicationContext(), request);
		
		this.requestData(packet, applyCallback, false);
	}

	ActivityCallback<ResultRes> applyCallback = new WithdrawResultCallback(this);

	@Override
	public void onBackPressed() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A second back press while the cancel dialog is open closes it and ends the screen
			// without sending anything.
			if (cancelDialog != null && cancelDialog.isShowing()) {
				cancelDialog.dismiss();
				finish();
			} else {
				showCancelDialog();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every touch that reaches the activity itself is reported as handled, so taps outside the
		// views do nothing.
		return true;
	}

	@Override
	protected final void onLoginSuccess() {
		submitPassword();
	}

	@Override
	protected final void initViews() {
		android.view.Display display = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// Sized as a window 95% of the screen width, with the screen behind dimmed by 0.65.
		lp.width = (int) (display.getWidth() * 0.95);
		lp.alpha = 1.0f;
		lp.dimAmount = 0.65f; // 遮罩的深度
		getWindow().setAttributes(lp);

		moneyView = (TextView) this.findViewById(R.id.trans_pwd_money);
		passwordInput = (EditText) this.findViewById(R.id.trans_pwd_password);
		confirmButton = (Button) this.findViewById(R.id.trans_pwd_sure);
		cancelButton = (Button) this.findViewById(R.id.trans_pwd_cancel);
		forgetPwdView = (TextView) this
				.findViewById(R.id.input_transpwd_forget_pwd);
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.transaction_pwd);
	}

	private void showCancelDialog() {
		if (cancelDialog == null) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			// 透明度
			lp.alpha = 1.0f;
			lp.dimAmount = 0.65f; // 遮罩的深度

			cancelDialog = new Dialog(InputTransPwdActivity.this,
					R.style.dialog);
			// Not cancelable, so only its two buttons can close the dialog.
			cancelDialog.setCancelable(false);
			Display display = getWindowManager()
					.getDefaultDisplay();
			WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
			layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
			layoutParams.width = (int) (display.getWidth() * 0.95);
			layoutParams.alpha = 1.0f;
			layoutParams.dimAmount = 0.6f;
			cancelDialog.setContentView(
					View.inflate(InputTransPwdActivity.this,
							R.layout.dialog_comfirm, null), layoutParams);
			// The view found at dialog_cancel is labelled no and only dismisses the dialog; the
			// one at dialog_sure is labelled yes and goes to TransPwdCancelListener.
			Button btnConfirm = (Button) cancelDialog
					.findViewById(R.id.dialog_cancel);
			btnConfirm.setText("否");
			Button btnCancel = (Button) cancelDialog
					.findViewById(R.id.dialog_sure);
			btnCancel.setText("是");
			TextView dialogMessage = (TextView) cancelDialog
					.findViewById(R.id.dialog_message);
			dialogMessage.setText("是否取消交易");
			btnConfirm.setOnClickListener(new TransPwdPopupDismissListener(this));
			btnCancel
					.setOnClickListener(new TransPwdCancelListener(this));

		}

		cancelDialog.show();

		Handler handler = new Handler();
		// TransPwdHideWindowTask runs 200 ms after each show, not only when the dialog is first
		// built.
		handler.postDelayed(new TransPwdHideWindowTask(this), 200);
	}

	@Override
	protected final void initListeners() {
		request = (GetMoneySubReq) getIntent().getSerializableExtra(
				"GetMoneySubReq");
		// Without the extra, the amount stays blank and request stays null.
		if (request != null) {
			moneyView.setText(request.getUser_sub_money());
		}
	}

	@Override
	protected final void initData() {
		cancelButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		forgetPwdView.setOnClickListener(this);
	}

	@Override
	protected final void onViewClicked(View v) {
		switch (v.getId()) {
		case R.id.trans_pwd_cancel:
			showCancelDialog();
			break;
		case R.id.trans_pwd_sure:
			submitPassword();
			break;
		case R.id.input_transpwd_forget_pwd: // 找回交易密码
			startActivity(new Intent(appContext,
					FindBackTransPwdActivity.class));
			AppUtil.playEnterAnimation(this);
			com.b.a.f.a(this, "account_transitionPwd");
			break;
		}
	}

}
