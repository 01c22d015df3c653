/*
 * Lets the user set a new transaction password from two input fields. A click on the reset button
 * runs an else-if chain of checks that stops at the first failure and shows a toast for it. Empty
 * fields and a mismatched confirmation also shake the field concerned. Only when every check
 * passes is a RequestSetPwd sent through requestData, with a SetTransPwdResultCallback handling
 * the reply. initViews also attaches a TransPwdFocusListener to the new-password field.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.RequestSetPwd;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.ClearEditText;

public class SetTransPwdActivity extends BaseActivity {
	@Override
	protected void onPreInit() {
	}

	private ClearEditText newPwdEdit;
	private ClearEditText checkPwdEdit;
	TextView tipText;

	@Override
	protected void onLoginSuccess() {
	}

	@Override
	protected void onViewClicked(View v) {
		switch (v.getId()) {
		case R.id.bt_trans_pwd_reset:
			// Stays true only if no branch of the chain below matches; each check runs only after
			// all earlier ones have passed.
			boolean valid = true;
			// newPwd and pwd both read the trimmed text of the new-password field, so the value
			// that is validated and the value that is sent are the same string.
			String newPwd = newPwdEdit.getText().toString().trim();
			String pwd = newPwdEdit.getText().toString().trim();
			String checkPwd = checkPwdEdit.getText().toString().trim();
			if (TextUtils.isEmpty(pwd)) {
				Toast.makeText(appContext, "请设置新密码", Toast.LENGTH_SHORT).show();
				shakeView(newPwdEdit);
				valid = false;
			} else if (pwd.length() < 8) {
				Toast.makeText(appContext, "*密码不能少于8位", Toast.LENGTH_SHORT).show();
				valid = false;
			} else if (pwd.length() > 16) {
				Toast.makeText(appContext, "*密码不能大于16位", Toast.LENGTH_SHORT).show();
				valid = false;
			} else if (!AppUtil.hasLetterAndDigit(pwd)) {
				Toast.makeText(appContext, "*密码需含有字母和数字", Toast.LENGTH_SHORT).show();
				valid = false;
			} else if (TextUtils.isEmpty(checkPwd)) {
				Toast.makeText(appContext, "请确认新密码", Toast.LENGTH_SHORT).show();
				shakeView(checkPwdEdit);
				valid = false;
			} else if (!checkPwd.equals(pwd)) {
				Toast.makeText(appContext, "两次密码不一致", Toast.LENGTH_SHORT).show();
				shakeView(checkPwdEdit);
				valid = false;
			}
			if (valid) {
				SetTransPwdResultCallback callback = new SetTransPwdResultCallback(this);
				// Only the new password goes into the request body; the confirmation is used
				// solely for the local check.
				RequestSetPwd requestPacket = new RequestSetPwd();
				requestPacket.setNew_password(newPwd);
				RequestPacket requestData = new RequestPacket(R.string.set_new_pwd, ResultRes.class, appContext, requestPacket);
				requestData(requestData, callback, true);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void initViews() {
		((TextView) findViewById(R.id.tv_title)).setText("重置交易密码");
		newPwdEdit = (ClearEditText) findViewById(R.id.et_trans_pwd_new_pwd);
		checkPwdEdit = (ClearEditText) findViewById(R.id.et_trans_pwd_check_new_pwd);
		tipText = (TextView) findViewById(R.id.tv_trans_password_tip);
		newPwdEdit.setListener(new TransPwdFocusListener(this));
		((Button) findViewById(R.id.bt_trans_pwd_reset)).setOnClickListener(this);
	}

	/**
	 * Does nothing for a null view, so callers need not check the result of findViewById.
	 */
	private void shakeView(View view) {
		if (view != null) {
			view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
		}
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.ac_set_trans_pwd);
	}

	@Override
	protected void initListeners() {
	}
}
