/*
 * A login screen that inflates the login layout and requests a captcha from initListeners. It
 * wires the commit button to a login request and the user-name text to a logout request. The
 * package-private view and captcha fields are shared state that the listener and callback classes
 * of this package read and write directly. sendRequest lets those listeners reach the inherited
 * request method. initViews must run before initData, because initData attaches listeners to the
 * views that initViews looks up.
 */
package com.quarora.easyinvest.test;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.Captcha;
import com.quarora.easyinvest.net.request.RequestPacket;

public class TestActivity extends BaseActivity {

	TextView tvUsername;
	EditText etUsername;
	EditText etPassword;
	private Button btnCommit;

	private String TAG = TestActivity.class.getSimpleName();

	ActivityCallback loginCallback = new LoginCallback(this);
	ActivityCallback logoutCallback = new LogoutCallback(this);

	String captchaVerify;

	@Override
	protected final void onPreInit() {

	}

	@Override
	protected final void onViewClicked(View view) {
		int id = view.getId();
	}

	@Override
	protected final void onLoginSuccess() {

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected final void initViews() {
		tvUsername = (TextView) findViewById(R.id.tv_username);
		etUsername = (EditText) findViewById(R.id.et_username);
		// Cleared here so that a login sent before the captcha reply arrives carries null.
		captchaVerify = null;
		etPassword = (EditText) findViewById(R.id.et_password);
		btnCommit = (Button) findViewById(R.id.bt_commit);
		((View) btnCommit.getParent()).setVisibility(View.VISIBLE);
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.login);
	}

	@Override
	protected final void initListeners() {
		CaptchaCallback callback = new CaptchaCallback(this);
		RequestPacket<Captcha> captchaRequest = new RequestPacket<Captcha>(R.string.captchaUrl, Captcha.class, appContext, new Captcha());
		super.requestData(captchaRequest, callback, false);
	}

	@Override
	protected final void initData() {
		btnCommit.setOnClickListener(new LoginClickListener(this));
		tvUsername.setOnClickListener(new LogoutClickListener(this));
	}

	// Lets the listeners of this package reach the inherited protected request method.
	void sendRequest(RequestPacket packet, ActivityCallback callback) {
		super.requestData(packet, callback, true);
	}
}
