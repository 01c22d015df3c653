/*
 * Resets the login password. When the submit button is tapped, it checks the new password and its
 * confirmation rule by rule and shows a toast for the first rule that fails. Only when all rules
 * pass does it send a RequestSetPwd through requestData, with the ResultRes reply handled by
 * ResetPwdCallback. PwdFocusListener is attached to the new-password field in initViews.
 */
package com.quarora.easyinvest.mycount;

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

/**
 * 登录密码重置
 * 
 * @category Activity
 */
public class SetLoginPwdActivity extends BaseActivity {

	/**
	 * 输入新密码
	 */
	private ClearEditText newPwdInput;
	/**
	 * 确认新密码
	 */
	private ClearEditText confirmPwdInput;
	/**
	 * 新密码提示信息（限制长度和字符组成）
	 */
	TextView passwordTipView;

	/**
	 * 晃动指定View
	 * 
	 * @param v
	 */
	private void shakeView(View v) {
		if (v != null) {
			// Null is ignored; only the two empty-field cases and the mismatch case shake a field.
			v.startAnimation(AnimationUtils.loadAnimation(
					SetLoginPwdActivity.this, R.anim.shake));
		}
	}

	@Override
	protected void onViewClicked(View v) {
		String newPwd;
		String confirmPwd;
		String originNewPwd;
		switch (v.getId()) {
		case R.id.bt_reset:
			boolean canSubmit = false;
			// originNewPwd and newPwd read the same trimmed text, so the password sent is exactly
			// the one validated, without leading or trailing spaces.
			originNewPwd = newPwdInput.getText().toString().trim();
			newPwd = newPwdInput.getText().toString().trim();
			confirmPwd = confirmPwdInput.getText().toString().trim();
			// Rules run in order and stop at the first failure: empty, shorter than 8, longer than
			// 16, the letter-and-digit check, empty confirmation, then mismatch. Lengths 8 to 16
			// pass; for example, 7 characters gets the too-short toast and 17 gets the too-long
			// one.
			if (TextUtils.isEmpty(newPwd)) {
				Toast.makeText(appContext, "请设置新密码", Toast.LENGTH_SHORT).show();
				shakeView(newPwdInput);
			} else if (newPwd.length() < 8) {
				Toast.makeText(appContext, "*密码不能少于8位", Toast.LENGTH_SHORT).show();
			} else if (newPwd.length() > 16) {
				Toast.makeText(appContext, "*密码不能大于16位", Toast.LENGTH_SHORT).show();
			} else if (!AppUtil.hasLetterAndDigit(newPwd)) {
				Toast.makeText(appContext, "*密码需含有字母和数字", Toast.LENGTH_SHORT)
						.show();
			} else if (TextUtils.isEmpty(confirmPwd)) {
				Toast.makeText(appContext, "请确认新密码", Toast.LENGTH_SHORT).show();
				shakeView(confirmPwdInput);
			} else if (!confirmPwd.equals(newPwd)) {
				Toast.makeText(appContext, "两次密码不一致", Toast.LENGTH_SHORT).show();
				shakeView(confirmPwdInput);
			} else {
				canSubmit = true;
			}
			// canSubmit stays false after any failing rule, so nothing is sent.
			if (canSubmit) {
				ResetPwdCallback callback = new ResetPwdCallback(
						SetLoginPwdActivity.this);
				RequestSetPwd request = new RequestSetPwd();
				request.setNew_password(originNewPwd);
				super.requestData(new RequestPacket(R.string.set_new_pwd,
						ResultRes.class, appContext, request), callback, true);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void initViews() {
		TextView tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText("重置登录密码");
		newPwdInput = (ClearEditText) findViewById(R.id.et_new_pwd);
		confirmPwdInput = (ClearEditText) findViewById(R.id.et_check_new_pwd);
		passwordTipView = (TextView) findViewById(R.id.tv_password_tip);
		newPwdInput.setListener(new PwdFocusListener(this));
		Button changePwdButton = (Button) findViewById(R.id.bt_reset);
		changePwdButton.setOnClickListener(this);
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.setloginpwd);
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

}
