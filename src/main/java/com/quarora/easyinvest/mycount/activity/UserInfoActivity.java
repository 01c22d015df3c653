/*
 * Account settings hub. It shows real-name, phone, bank card, payment-password and
 * security-question status from the cached MyApplication user info, and sends taps on each row to
 * the screen that handles it. The constructor creates a handler and two callbacks, each given this
 * activity. Every onStart posts a delayed MSG_UPDATE_UNREAD message to the handler.
 * requestUnreadCount, which takes the activity as a parameter, sends the unread-count and bank
 * requests only while active is true, and showUnreadCount renders the count badge. initLayout
 * marks login as required, and a cancelled login clears active.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.RegisterPhoneActivity;
import com.quarora.easyinvest.mycount.bean.BankRes;
import com.quarora.easyinvest.mycount.bean.NewsRequest;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;

/**
 * <p>
 * Title:UserInfoActivity
 * </p>
 * <p>
 * Description:用户信息管理画面
 * </p>
 */
public class UserInfoActivity extends BaseActivity {

	/** 实名认证 */
	private LinearLayout realNameButton;
	/** 绑定手机 */
	private LinearLayout realPhoneButton;
	/** 银行卡设置按钮 */
	LinearLayout setCardButton;

	/** 个人资料界面 */
	private RelativeLayout personInfoLayout;
	/** 交易密码界面 */
	private RelativeLayout changeTransPwdLayout;
	/** 登录密码界面 */
	private RelativeLayout changeLoginPwdLayout;
	/** 我的消息 */
	private RelativeLayout myMsgLayout;

	/** 实名认证镭射 */
	private RelativeLayout realNameLayout;
	/** 绑定手机镭射层 */
	private RelativeLayout realPhoneLayout;
	/** 银行卡设置镭射层 */
	RelativeLayout cardLayout;
	/** 密保设置镭射层 */
	private RelativeLayout setMbLayout;

	/** 实名认证 */
	private TextView realNameText;
	/** 手机绑定 */
	private TextView realPhoneText;
	/** 默认卡 */
	TextView defaultCardText;

	/** 交易密码按钮 */
	private Button transPwdButton;
	/** 密保问题按钮 */
	private Button secretQAButton;
	/** 未读消息 */
	Button msgNumberButton;

	/**
	 * Cleared only by onLoginCancelled; once false, requestUnreadCount sends nothing for the rest
	 * of this instance's life.
	 */
	boolean active = true;

	/**
	 * Message code posted from onStart with a 70 ms delay.
	 */
	private final int MSG_UPDATE_UNREAD = 210;
	private Handler handler;

	ActivityCallback<ResultRes> unreadCallback;

	ActivityCallback<BankRes> bankCallback;

	/**
	 * The handler and both callbacks are built when the activity object is constructed and are
	 * each given this activity.
	 */
	public UserInfoActivity() {
		handler = new UserInfoHandler(this);
		unreadCallback = new UserInfoResultCallback(this);
		bankCallback = new BankCountCallback(this);
	}

	/**
	 * 请求未读消息数
	 */
	static void requestUnreadCount(UserInfoActivity activity) {
		// Both requests are skipped together when active is false.
		if (activity.active) {
			NewsRequest request = new NewsRequest();
			// The unread type is the only field set on the request body.
			request.setType("unread");
			RequestPacket packet = new RequestPacket(R.string.newsUrl,
					ResultRes.class, activity.appContext, request);
			activity.requestData(packet, activity.unreadCallback, false);
			// The bank index request goes out in the same pass with no body, and its answer comes
			// through bankCallback.
			activity.requestData(new RequestPacket(R.string.bankIndexUrl,
					BankRes.class, activity.appContext, null), activity.bankCallback, false);
		}
	}

	/**
	 * 显示未读消息数，超过99显示99+
	 */
	static void showUnreadCount(UserInfoActivity activity, String count) {
		// Skipped once the activity is finishing, so late responses do not touch the views.
		if (!activity.isFinishing()) {
			try {
				// A null or non-numeric count makes parseInt throw; the catch prints it and leaves
				// the badge unchanged. For example, "0" or "-3" hides the badge, "42" shows 42 at
				// 13sp, and "150" shows 99+ at 10sp.
				int number = Integer.parseInt(count);
				if (number <= 0) {
					// INVISIBLE rather than GONE keeps the badge's space in the layout.
					activity.msgNumberButton.setVisibility(View.INVISIBLE);
				} else if (number <= 99) {
					activity.msgNumberButton.setVisibility(View.VISIBLE);
					activity.msgNumberButton.setText(count);
					activity.msgNumberButton.setTextSize(13.0f);
				} else {
					activity.msgNumberButton.setVisibility(View.VISIBLE);
					activity.msgNumberButton.setText("99+");
					activity.msgNumberButton.setTextSize(10.0f);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected final void onViewClicked(View v) {
		// Each row id and its inner button id share one case, so either tap opens the same screen.
		// The real-name and card cases both open PrepareFragmentActivity.
		switch (v.getId()) {
		case R.id.userinfo_rl_realname: // 实名认证
		case R.id.userinfo_bt_realname:
			Intent intent = new Intent(UserInfoActivity.this,
					PrepareFragmentActivity.class);
			startActivity(intent);
			AppUtil.playEnterAnimation(this);
			com.b.a.f.a(UserInfoActivity.this, "account_verifyName");
			break;
		case R.id.userinfo_rl_realphone:
		case R.id.userinfo_bt_realphone:
			Intent phoneIntent = new Intent(UserInfoActivity.this,
					RegisterPhoneActivity.class);
			startActivity(phoneIntent);
			AppUtil.playEnterAnimation(this);
			com.b.a.f.a(UserInfoActivity.this, "account_verifyPhone");
			break;
		case R.id.userinfo_rl_card:
		case R.id.userinfo_bt_setcard:
			// 设置的时候跳到银行卡绑定画面
			Intent cardIntent = new Intent(UserInfoActivity.this,
					PrepareFragmentActivity.class);
			startActivity(cardIntent);
			AppUtil.playEnterAnimation(this);
			com.b.a.f.a(UserInfoActivity.this, "account_bangBankCard");
			break;
		case R.id.userinfo_bt_chg_login_pwd:
			Intent loginIntent = new Intent(UserInfoActivity.this,
					ChangeLoginPwdActivity.class);
			startActivity(loginIntent);
			AppUtil.playEnterAnimation(this);
			com.b.a.f.a(UserInfoActivity.this, "account_loginPwd");
			break;
		case R.id.userinfo_bt_chg_trans_pwd:
			Intent transIntent = new Intent(UserInfoActivity.this,
					ChangeTransPwdActivity.class);
			startActivity(transIntent);
			AppUtil.playEnterAnimation(this);
			com.b.a.f.a(UserInfoActivity.this, "account_transitionPwd");
			break;
		case R.id.userinfo_bt_set_mb:
			// The target depends on the label set in onStart: 修改 opens CheckQAActivity with action
			// 0, and any other label opens SecretQAActivity.
			if ("修改".equals(secretQAButton.getText().toString()
					.trim())) {
				Intent retrieveIntent = new Intent(UserInfoActivity.this,
						CheckQAActivity.class);
				retrieveIntent.putExtra("action", 0);
				startActivity(retrieveIntent);
				AppUtil.playEnterAnimation(this);
			} else if ("设置".equals(secretQAButton.getText()
					.toString().trim())) {
				Intent setSafeQuesIntent = new Intent(UserInfoActivity.this,
						SecretQAActivity.class);
				startActivity(setSafeQuesIntent);
				AppUtil.playEnterAnimation(this);
			} else {
				Intent setSafeQuesIntent = new Intent(UserInfoActivity.this,
						SecretQAActivity.class);
				startActivity(setSafeQuesIntent);
				AppUtil.playEnterAnimation(this);
			}

			break;
		case R.id.userinfo_bt_personinfo:
			Intent perIntent = new Intent(UserInfoActivity.this,
					PersonInfoActivity.class);
			startActivity(perIntent);
			AppUtil.playEnterAnimation(this);
			com.b.a.f.a(UserInfoActivity.this, "account_memberInfo");
			break;
		case R.id.userinfo_bt_my_msg:
			Intent msgIntent = new Intent(UserInfoActivity.this,
					NewsActivity.class);
			startActivity(msgIntent);
			AppUtil.playEnterAnimation(this);
			com.b.a.f.a(UserInfoActivity.this, "account_myMsg");

			break;
		default:
			break;
		}
	}

	@Override
	protected final void initViews() {
		realNameButton = (LinearLayout) findViewById(R.id.userinfo_bt_realname);
		realPhoneButton = (LinearLayout) findViewById(R.id.userinfo_bt_realphone);
		setCardButton = (LinearLayout) findViewById(R.id.userinfo_bt_setcard);

		realNameText = (TextView) findViewById(R.id.person_tv_realName);
		realPhoneText = (TextView) findViewById(R.id.person_tv_realPhone);
		defaultCardText = (TextView) findViewById(R.id.person_tv_defaultCard);

		personInfoLayout = (RelativeLayout) findViewById(R.id.userinfo_bt_personinfo);
		changeTransPwdLayout = (RelativeLayout) findViewById(R.id.userinfo_bt_chg_trans_pwd);
		transPwdButton = (Button) findViewById(R.id.userinfo_bt_chg_trans);
		secretQAButton = (Button) findViewById(R.id.userinfo_bt_mibao_text);
		changeLoginPwdLayout = (RelativeLayout) findViewById(R.id.userinfo_bt_chg_login_pwd);
		myMsgLayout = (RelativeLayout) findViewById(R.id.userinfo_bt_my_msg);

		realNameLayout = (RelativeLayout) findViewById(R.id.userinfo_rl_realname);
		realPhoneLayout = (RelativeLayout) findViewById(R.id.userinfo_rl_realphone);
		cardLayout = (RelativeLayout) findViewById(R.id.userinfo_rl_card);
		setMbLayout = (RelativeLayout) findViewById(R.id.userinfo_bt_set_mb);

		msgNumberButton = (Button) findViewById(R.id.person_msg_number);
	}

	@Override
	protected final void initLayout() {
		// Views are looked up right after the layout is set, before login is marked required.
		setContentView(R.layout.mycount_userinfo);
		initViews();
		// Marks this screen as needing a logged-in user; onLoginCancelled handles the cancel path.
		super.setLoginRequired(true);
	}

	@Override
	protected final void initListeners() {
		setTitleText("个人资料");
	}

	@Override
	protected final void initData() {
		// Only the row layouts get this activity as their click listener; the inner button ids are
		// not registered anywhere in this class.
		personInfoLayout.setOnClickListener(this);
		changeTransPwdLayout.setOnClickListener(this);
		changeLoginPwdLayout.setOnClickListener(this);
		myMsgLayout.setOnClickListener(this);

		realNameLayout.setOnClickListener(this);
		realPhoneLayout.setOnClickListener(this);
		cardLayout.setOnClickListener(this);
		setMbLayout.setOnClickListener(this);
	}

	@Override
	protected final void onPreInit() {
	}

	@Override
	protected final void onLoginSuccess() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press (repeat count 0) finishes with the exit animation; key repeats
		// from a held key go to super.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
			AppUtil.playExitAnimation(this);
			return true;
		} 
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStart() {
		// Posted on every onStart, so each return to this screen posts the unread-update message
		// again.
		if (handler != null) {
			handler.sendEmptyMessageDelayed(MSG_UPDATE_UNREAD, 70);
		}

		// Status comes from the cached user info, not from a request. A null user only logs an
		// error and leaves every view as the layout defines it.
		final UserInfo userInfo = MyApplication.getInstance().getUserInfo();
		if (userInfo != null) {
			final String real_name = userInfo.getReal_name();
			final String user_sm_yn = userInfo.getUser_sm_yn();
			// The real name counts as unverified when it is null or empty, or when the flag is
			// "0". In that case the row is clickable and shows the button; otherwise the row is
			// locked and shows the name.
			if (org.apache.commons.lang.StringUtils.isEmpty(real_name) || "0".equals(user_sm_yn)) {
				// 实名认证
				realNameLayout.setClickable(true);
				realNameLayout.setFocusable(true);
				realNameButton.setVisibility(View.VISIBLE);
				realNameText.setVisibility(View.GONE);
			} else {
				// 实名认证
				realNameLayout.setClickable(false);
				realNameLayout.setFocusable(false);
				realNameButton.setVisibility(View.GONE);
				realNameText.setVisibility(View.VISIBLE);
				realNameText.setText(real_name);
			}

			// "0" means the phone is not bound, so the row is clickable and the button shows. Any
			// other value, including null, locks the row and shows the phone number.
			if ("0".equals(userInfo.getUser_phone_yn())) {
				realPhoneLayout.setClickable(true);
				realPhoneLayout.setFocusable(true);
				realPhoneButton.setVisibility(View.VISIBLE);
				realPhoneText.setVisibility(View.GONE);
			} else {
				realPhoneLayout.setClickable(false);
				realPhoneLayout.setFocusable(false);
				realPhoneButton.setVisibility(View.GONE);
				realPhoneText.setVisibility(View.VISIBLE);
				realPhoneText.setText(userInfo.getUser_phone());
			}

			// Only the label changes here; a tap on the payment-password row opens
			// ChangeTransPwdActivity whatever the label says.
			if ("0".equals(userInfo.getPay_passwd())) {
				transPwdButton.setText("修改");
			} else {
				transPwdButton.setText("设置");
			}
			
			// onViewClicked reads this label back to choose between CheckQAActivity and
			// SecretQAActivity.
			if ("0".equals(userInfo.getSet_secret())) {
				secretQAButton.setText("设置");
			} else {
				secretQAButton.setText("修改");
			}

			// "0" makes the row clickable and shows the set-card button. Any other value is shown
			// as the card count, e.g. "2" gives (已绑定2张).
			if ("0".equals(userInfo.getDefault_bankcard())) {
				cardLayout.setClickable(true);
				cardLayout.setFocusable(true);
				setCardButton.setVisibility(View.VISIBLE);
				defaultCardText.setVisibility(View.GONE);
			} else {
				cardLayout.setClickable(false);
				cardLayout.setFocusable(false);
				setCardButton.setVisibility(View.GONE);
				defaultCardText.setVisibility(View.VISIBLE);
				defaultCardText
						.setText("(已绑定" + userInfo.getDefault_bankcard() + "张)");
			}

		} else {
			Logger.logError(getClass().getSimpleName(),
					"myappinfo userinfo is null");
		}
		super.onStart();
	}

	@Override
	protected final void onLoginCancelled() {
		// Stops requestUnreadCount from sending anything after the user backs out of login.
		active = false;
	}

}
