/*
 * Shows one ryb product with the user's holding in it, and opens the turn-in, turn-out and record
 * screens for it. The same info request runs on login success, on every onResume and on reload.
 * Its reply goes to MyRybInfoCallback, and showRybInfo fills the screen from a product and an
 * optional holding. The withdrawable amount from the last holding is kept here so that open can
 * hand it to the turn-out screen.
 */
package com.quarora.easyinvest.invest;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.invest.bean.PersonRybInfoRequest;
import com.quarora.easyinvest.invest.bean.PersonRybInfoResponse;
import com.quarora.easyinvest.invest.bean.RybInfo;
import com.quarora.easyinvest.invest.bean.UserDebt;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;

/**
 * @Description 我的日盈宝：产品及本人持有情况，并进入转入、转出和记录
 */
public class MyRybActivity extends BaseActivity {

	/** May be null when opened from the account page; the response supplies it. */
	String rybId;
	/**
	 * Withdrawable amount from the last reply that had a holding. It stays null until such a reply
	 * arrives, and open then passes "0" instead.
	 */
	private String turnOutAmount;

	/**
	 * Sends rybId as it stands, which is null when the intent carried none.
	 */
	private void requestInfo() {
		showLoading();
		RequestPacket packet = new RequestPacket(R.string.myRybInfoUrl, PersonRybInfoResponse.class,
				appContext, new PersonRybInfoRequest(rybId));
		requestData(packet, new MyRybInfoCallback(this), false);
	}

	/**
	 * Product fields are always rewritten, but holding fields only when userDebt is given. With no
	 * holding, those views keep their earlier text and turnOutAmount keeps its last value.
	 */
	final void showRybInfo(RybInfo rybInfo, UserDebt userDebt) {
		((TextView) findViewById(R.id.tv_ryb_name)).setText(rybInfo.getRyb_name());
		((TextView) findViewById(R.id.tv_ryb_year_rate)).setText(rybInfo.getYear_rate() + "%");
		((TextView) findViewById(R.id.tv_ryb_million_income)).setText(rybInfo.getMillion_income() + "元");
		if (userDebt != null) {
			// The same amount is displayed as account money and later passed to the turn-out
			// screen, so the two always agree.
			turnOutAmount = userDebt.getAccount_money();
			((TextView) findViewById(R.id.tv_ryb_total_money)).setText(AppUtil.formatMoney(userDebt.getTotal_money()));
			((TextView) findViewById(R.id.tv_ryb_yesterday_interest)).setText(AppUtil.formatMoney(userDebt.getCount_yesterday_interest()));
			((TextView) findViewById(R.id.tv_ryb_total_interest)).setText(AppUtil.formatMoney(userDebt.getCount_total_interest()));
			((TextView) findViewById(R.id.tv_ryb_account_money)).setText(AppUtil.formatMoney(turnOutAmount));
		}
	}

	/**
	 * Every target gets rybId; only the turn-out screen also receives the amount.
	 */
	private void open(Class<?> target) {
		Intent intent = new Intent(this, target);
		intent.putExtra("rybId", rybId);
		if (target == RybTurnOutActivity.class) {
			// The turn-out screen caps the amount at what can be withdrawn now.
			intent.putExtra("userTurnInCount", turnOutAmount == null ? "0" : turnOutAmount);
		}
		startActivity(intent);
		AppUtil.playEnterAnimation(this);
	}

	@Override
	protected final void onViewClicked(View v) {
		switch (v.getId()) {
		case R.id.bt_ryb_turn_in:
			open(RybTurnInActivity.class);
			break;
		case R.id.bt_ryb_turn_out:
			open(RybTurnOutActivity.class);
			break;
		case R.id.tv_ryb_record:
			open(MyRybRecordActivity.class);
			break;
		default:
			break;
		}
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.my_ryb);
	}

	@Override
	protected final void initViews() {
		rybId = getIntent().getStringExtra("rybId");
		setTitleText("我的日盈宝");
		// The back button gets its own listener instead of this activity's click handling.
		titleLeftButton.setOnClickListener(new MyRybCloseListener(this));
		findViewById(R.id.bt_ryb_turn_in).setOnClickListener(this);
		findViewById(R.id.bt_ryb_turn_out).setOnClickListener(this);
		findViewById(R.id.tv_ryb_record).setOnClickListener(this);
	}

	@Override
	protected final void initData() {
	}

	@Override
	protected final void initListeners() {
	}

	@Override
	protected final void onPreInit() {
	}

	@Override
	protected final void onLoginSuccess() {
		// Login success triggers the same refresh as onResume and reload.
		requestInfo();
	}

	@Override
	protected void onResume() {
		// Refreshed on every return, e.g. after a turn-in or turn-out.
		requestInfo();
		super.onResume();
	}

	@Override
	protected final void onReloadHook() {
		requestInfo();
	}

}
