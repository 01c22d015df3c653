/*
 * Shows the details of one plan holding passed in as a MyZybBean through the Intent extra "data",
 * and opens that holding's collection plan from the title bar's right action. initViews binds the
 * title bar and the detail views. initListeners then fills those views from the bean and stores
 * accountConfigId, so the fields it writes into must already be bound when it runs. onViewClicked
 * forwards accountConfigId as the "id" extra to MyPlanListActivity.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.MyZybBean;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.FormatMoneyTextView;
import com.quarora.easyinvest.view.Php2JavaTimeTextView;

public class MyZybItemActivity extends BaseActivity {

	private FormatMoneyTextView availableMoney;
	private FormatMoneyTextView planMoney;
	private Php2JavaTimeTextView unlockTime;
	private FormatMoneyTextView investMoney;
	private TextView rate;
	private TextView bidNum;
	private FormatMoneyTextView earnMoney;

	private TextView moneyStatus;
	/**
	 * Set only in initListeners when the bean is present; if the activity was opened without
	 * "data" it stays null, and null is what MyPlanListActivity receives as "id".
	 */
	private String accountConfigId;

	@Override
	protected void onViewClicked(View v) {
		switch (v.getId()) {
		// The right title action opens MyPlanListActivity for the account config id of the holding
		// shown on this screen.
		case R.id.tv_title_right://收款计划
			Intent intent = new Intent(this, MyPlanListActivity.class);
			intent.putExtra("id", accountConfigId);
			startActivity(intent);
			AppUtil.playEnterAnimation(MyZybItemActivity.this);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onPreInit() {
	}

	@Override
	protected void initViews() {
		ImageView backBT = (ImageView) findViewById(R.id.bt_title_left);
		backBT.setVisibility(View.VISIBLE);
		// The back button gets its own listener built with this activity instead of going through
		// the onViewClicked switch.
		backBT.setOnClickListener(new ZybItemCloseClickListener(this));
		TextView tvRight = (TextView) findViewById(R.id.tv_title_right);
		tvRight.setVisibility(View.VISIBLE);
		tvRight.setText("收款计划");
		// Clicks come back to onViewClicked, where this view's id selects the plan-list case.
		tvRight.setOnClickListener(this);

		earnMoney = (FormatMoneyTextView) findViewById(R.id.my_zyb_detail_earnmoney);
		investMoney = (FormatMoneyTextView) findViewById(R.id.my_zyb_detail_investmoney);

		planMoney = (FormatMoneyTextView) findViewById(R.id.my_zyb_detail_plan_money);
		rate = (TextView) findViewById(R.id.my_zyb_detail_rate);
		bidNum = (TextView) findViewById(R.id.my_zyb_detail_bidnum);

		availableMoney = (FormatMoneyTextView) findViewById(R.id.my_zyb_detail_availablemoney);
		moneyStatus = (TextView) findViewById(R.id.my_zyb_detail_moneystatus);
		unlockTime = (Php2JavaTimeTextView) findViewById(R.id.my_zyb_detail_unlock_time);
	}

	@Override
	protected void onLoginSuccess() {
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.account_item_detail);
	}

	@Override
	protected void initListeners() {
		// When the extra is missing, every detail view keeps its layout default and the title is
		// not changed.
		MyZybBean item = (MyZybBean) getIntent().getSerializableExtra("data");
		if (item != null) {
			earnMoney.setMoneyText(item.getTotal_interest());
			investMoney.setMoneyText(item.getJoin_money());
			rate.setText(item.getAvg_rate());
			bidNum.setText(item.getAll_count());

			availableMoney.setMoneyText(item.getPrincipal_money());
			String status = item.getLock_status();
			// A lock status of "0" shows as unlocked; any other value, including null, shows as
			// locked.
			moneyStatus.setText("0".equals(status) ? "解锁" : "锁定");
			unlockTime.setPhpTime(item.getUnlock_time());
			accountConfigId = item.getAccount_config_id();
			// The screen title comes from the plan name rather than from a fixed string.
			setTitleText(item.getPlan_name());
		}
	}

}
