/*
 * Shows the funds-management menu. Four rows each open one screen (asset overview, recharge,
 * withdrawal, bank cards) with the enter animation and an event string passed to f.a. The title's
 * back button and the system back key both leave with the exit animation. onCreate adapts the
 * shared title bar by hiding its right button and logo and showing the back button.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.a.f;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.activity.recharge.YBRecharge;
import com.quarora.easyinvest.util.AppUtil;

/**
 * 资金管理
 */
public class MoneyManageActivity extends Activity implements OnClickListener {

	private ImageView backButton;
	private ImageView rightButton;
	private TextView titleText;
	private ImageView logoImage;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		AppUtil.playExitAnimation(this);
	}

	@Override
	public void onClick(View v) {
		// Each navigating case builds an intent for its screen, starts it, plays the enter
		// animation and passes its own event string to f.a.
		Intent intent;
		switch (v.getId()) {
		case R.id.money_manage_all_assets:// 资金总览
			intent = new Intent(this, UserAllAssetActivity.class);
			startActivity(intent);
			AppUtil.playEnterAnimation(this);
			f.a(this, "account_allMoney");
			break;
		case R.id.money_manage_recharge:// 我要充值
			intent = new Intent(this, YBRecharge.class);
			startActivity(intent);
			AppUtil.playEnterAnimation(this);
			f.a(this, "account_wantRechargeMoney");
			break;
		case R.id.money_manage_get_money:// 我要提现
			intent = new Intent(this, GetMoneyActivity.class);
			startActivity(intent);
			AppUtil.playEnterAnimation(this);
			f.a(this, "account_wantGetMoney");
			break;
		case R.id.money_manage_bankcards:// 银行卡管理
			intent = new Intent(this, BankCardsActivity.class);
			startActivity(intent);
			AppUtil.playEnterAnimation(this);
			f.a(this, "account_bankManage");
			break;
		case R.id.bt_title_left:
			// The screen is finished here and then the exit animation is played, the same pairing
			// as in onBackPressed.
			finish();
			AppUtil.playExitAnimation(this);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.money_manage);
		findViewById(R.id.money_manage_all_assets).setOnClickListener(this);
		findViewById(R.id.money_manage_recharge).setOnClickListener(this);
		findViewById(R.id.money_manage_get_money).setOnClickListener(this);
		findViewById(R.id.money_manage_bankcards).setOnClickListener(this);
		backButton = (ImageView) findViewById(R.id.bt_title_left);
		rightButton = (ImageView) findViewById(R.id.bt_title_right);
		// Hides the right title button only if it is visible.
		if (rightButton.getVisibility() == View.VISIBLE) {
			rightButton.setVisibility(View.GONE);
		}
		titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setText("资金管理");
		logoImage = (ImageView) findViewById(R.id.iv_title_log);
		if (logoImage.getVisibility() == View.VISIBLE) {
			logoImage.setVisibility(View.GONE);
		}
		// The back button is made visible and given this listener only when the layout has it.
		if (backButton != null) {
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The same page name is passed to f.b on pause and to f.a on resume.
		f.b("MoneyManageActivity");
	}

	@Override
	public void onResume() {
		super.onResume();
		f.a("MoneyManageActivity");
	}
}
