/*
 * Guides the user through three account-safety steps (real-name verification, transaction password
 * and bank card binding), showing one fragment at a time in prepare_content. checkAccountStatus
 * reads the shared UserInfo and shows the first unfinished step, or finishes with RESULT_OK once
 * every step is done. With no user, it starts LoginActivity for request code 21 and checks again
 * after a successful login. Each fragment callback updates the matching UserInfo field locally,
 * then calls checkAccountStatus, which moves on to the next step.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.util.AppUtil;

/**
 * 资金安全保障,包括验证真实姓名,设置交易密码,绑定银行卡
 */
public class PrepareFragmentActivity extends FragmentActivity implements 
		PwdSetListener, OnVerifiedListener, Callback {
	
	private Fragment verifyNameFragment, transPwdFragment, bankCardFragment;
	/**
	 * Taken from the "isAnimOut" extra, default true. It decides only whether the automatic finish
	 * plays the exit animation.
	 */
	private boolean animateOut = true;
	
	/**
	 * Each step replaces the content with a new fragment, and any other step value does nothing.
	 * commitAllowingStateLoss keeps a step change that arrives after state saving from throwing,
	 * at the cost of possibly losing that change on restore.
	 */
	private void showStep(int step) {
		
		switch (step) {
		case 1:
			// Drops the previous step's fragment reference so that only the current step's
			// fragment is held.
			clearFragments();
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			verifyNameFragment = new VerifyNameFrag();
			transaction.replace(R.id.prepare_content, verifyNameFragment);
			transaction.commitAllowingStateLoss();
			break;

		case 2:
			clearFragments();
			FragmentTransaction ts = getSupportFragmentManager().beginTransaction();
			transPwdFragment = new SetTransPwdFrag();
			ts.replace(R.id.prepare_content, transPwdFragment);
			ts.commitAllowingStateLoss();
			break;
			
		case 3:
			clearFragments();
			FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
			bankCardFragment = new BankCardFrag();
			trans.replace(R.id.prepare_content, bankCardFragment);
			trans.commitAllowingStateLoss();
			break;

		default:
			break;
		}
	}
	
	/** check for the current account status */
	private void checkAccountStatus() {
		UserInfo userInfo = MyApplication.getInstance().getUserInfo();
		
		if (userInfo == null) {
			// run an login process
			Intent loginIntent = new Intent(this, LoginActivity.class);
			startActivityForResult(loginIntent, 21);
			AppUtil.playEnterAnimation(this);
		} else {
			// For example, with a real name, user_sm_yn "1", pay_passwd "1" and a card of "5",
			// step 2 is shown. With pay_passwd "0" and an empty card or a card of "0", step 3 is
			// shown.
			boolean realNameVerified = org.apache.commons.lang.StringUtils.isNotEmpty(userInfo.getReal_name());
			boolean userSmVerified = "1".equals(userInfo.getUser_sm_yn());
			boolean isPayPwdUseless = "0".equals(userInfo.getPay_passwd());
			boolean cardValid = org.apache.commons.lang.StringUtils.isNotEmpty(userInfo.getDefault_bankcard())
					&& !"0".equals(userInfo.getDefault_bankcard());
			
			// If either verification check fails, step 1 is shown whatever the password and card
			// state.
			if (realNameVerified && userSmVerified) {
				if (!isPayPwdUseless) {
					// the pay password has to be set first
					showStep(2);
				} else if (!cardValid) {
					// bind bank card
					showStep(3);
				} else {
					Toast.makeText(getApplicationContext(), "您的账号资金安全保障已完成,可放心投资", Toast.LENGTH_SHORT).show();
					// Reports success to the caller before finish so that the result reaches it.
					setResult(RESULT_OK);
					finish();
					// animate out only if the caller asked for it
					if (animateOut) {
						AppUtil.playExitAnimation(this);	
					}
				}
			} else {
				showStep(1);
			}
		} 
	}
	
	private void clearFragments() {
		verifyNameFragment = null;
		bankCardFragment = null;
		transPwdFragment = null;
	}

	@Override
	public final void onCompleted() {
		// Marks the card as bound locally so the recheck passes the card test. If there is no
		// stored user, nothing is set and the recheck starts a login instead.
		if (MyApplication.getInstance().getUserInfo() != null) {
			MyApplication.getInstance().getUserInfo().setDefault_bankcard("1");
		}
		
		checkAccountStatus();
	}

	@Override
	public final void onVerified(String realName) {
		if (MyApplication.getInstance().getUserInfo() != null) {
			// Setting both fields satisfies the two step-1 checks, so the recheck moves on to the
			// password step.
			MyApplication.getInstance().getUserInfo().setReal_name(realName);
			MyApplication.getInstance().getUserInfo().setUser_sm_yn("1");
		}
		
		checkAccountStatus();
	}

	@Override
	public final void onPasswordSet() {
		if (MyApplication.getInstance().getUserInfo() != null) {
			// Writes "0", which checkAccountStatus treats as the password being set.
			MyApplication.getInstance().getUserInfo().setPay_passwd("0");
		}
		
		checkAccountStatus();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful return from the login request triggers a recheck. A cancelled login
		// leaves the screen without any step shown.
		if (resultCode == RESULT_OK && requestCode == 21) {
			// if successfully logined, check again
			checkAccountStatus();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// animate out
		AppUtil.playExitAnimation(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prepare_main);
		
		// Read before checkAccountStatus, because that call may finish the activity straight away
		// and uses this flag when it does.
		animateOut = getIntent().getBooleanExtra("isAnimOut", true);
		
		checkAccountStatus();
		
		ImageView backLayout = (ImageView) findViewById(R.id.bt_title_left);
		TextView title = (TextView) findViewById(R.id.tv_title);
		title.setText("资金安全保障");
		
		if (backLayout != null) {
			backLayout.setVisibility(View.VISIBLE);
			// The back button in the title bar gets its own click listener, built with this
			// activity.
			backLayout.setOnClickListener(new FinishClickListener(this));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	public void onPause()
	{
		super.onPause();
		com.b.a.f.a(this);
	}

	public void onResume()
	{
		super.onResume();
		com.b.a.f.b(this);
	}

}
