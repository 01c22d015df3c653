/*
 * Moves an amount into the item named by the rybId intent extra. initData, onLoginSuccess and
 * onReloadHook show loading and send RybTurnInRequest, handing the response to
 * RybTurnInInfoCallback. showBalances stores the account balance and the remaining amount as
 * strings and shows them; onClick parses both at click time, so they must be set before the button
 * is pressed. A valid amount is posted as RybBuyInRequest and its result goes to
 * RybTurnInResultCallback; the button starts disabled, and the input carries a TextWatcher built
 * with this activity.
 */
package com.quarora.easyinvest.invest;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.invest.bean.RybBuyInRequest;
import com.quarora.easyinvest.invest.bean.RybInfo;
import com.quarora.easyinvest.invest.bean.RybTurnInRequest;
import com.quarora.easyinvest.invest.bean.RybTurnInResponse;
import com.quarora.easyinvest.invest.bean.RybUserCountInfo;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;

/**
 * @Description 我的日盈宝 - 转入活动
 */
public class RybTurnInActivity extends BaseActivity {

	/**
	 * Package-visible, so the watcher and callbacks built with this activity can reach the input
	 * and the button.
	 */
	EditText turnInCountInput;
	Button turnInButton;
	
	/**
	 * Both amounts are kept as the server's strings and parsed only when the button is clicked.
	 */
	private String rybId, accountBalance, availableAmount; // 可用余额 (账户余额) 和 可投金额 (剩余可转入金额)
	private TextView residualAmountView, turnInValueView;
	
	TextWatcher amountWatcher = new RybTurnInAmountWatcher(this);
	
	private void requestRybInfo() {
		RybTurnInInfoCallback rybTurnInInfoCallback = new RybTurnInInfoCallback(this);
		RybTurnInRequest request = new RybTurnInRequest(rybId);
		RequestPacket rp1 = new RequestPacket(R.string.rybTurnInUrl,
				RybTurnInResponse.class, appContext, request);
		requestData(rp1, rybTurnInInfoCallback, false);
	}
	
	/**
	 * Protected final, so package classes holding this activity, such as its callbacks, can call
	 * it; account balance is shown as received, the available amount is shown through formatMoney.
	 */
	protected final void showBalances(RybUserCountInfo acccountInfo, RybInfo distributionInfo) {
		accountBalance = acccountInfo.getMoney(); // 可用余额 (账户余额)
		availableAmount = distributionInfo.getLeft_money(); // 可投金额 (剩余可转入金额)
		residualAmountView.setText("账户余额: " + accountBalance);
		turnInValueView.setText("可投金额: " + AppUtil.formatMoney(availableAmount));
	}
	
	/**
	 * Left empty; the button's clicks are handled in the onClick override below.
	 */
	@Override
	protected final void onViewClicked(View v) {
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_turn_in: 
			// 转入确认
			double inputAmount = Double.parseDouble(turnInCountInput.getText().toString());
			double userBalance = Double.parseDouble(accountBalance);
			boolean isInputLegal = true;
			if (inputAmount > Double.parseDouble(availableAmount)) {
				isInputLegal = false;
				Toast.makeText(getApplicationContext(), "请不要超过可投金额", Toast.LENGTH_SHORT).show();
			} else if (inputAmount > userBalance) {
				isInputLegal = false;
				Toast.makeText(getApplicationContext(), "账户余额不足,请充值", Toast.LENGTH_SHORT).show();
			} else if (inputAmount <= 0) {
				isInputLegal = false;
				Toast.makeText(getApplicationContext(), "转入金额必须大于0元", Toast.LENGTH_SHORT).show();
			}

			if (isInputLegal) {
				RybTurnInResultCallback rybTurnInConfirmCallback = new RybTurnInResultCallback(this);
				// Sends the input text itself, not the parsed double, so a value typed as 100.50
				// goes out as typed.
				RybBuyInRequest request = new RybBuyInRequest(rybId, turnInCountInput.getText().toString());
				RequestPacket rp1 = new RequestPacket(R.string.rybBuyInUrl, ResultRes.class, appContext, request);
				requestData(rp1, rybTurnInConfirmCallback, true);
			}
			break;
		}
	}
	
	@Override
	protected final void onPreInit() {
	}

	@Override
	protected final void initViews() {
		// Read here, before initData sends the first request with it.
		rybId = getIntent().getStringExtra("rybId");
		
		((TextView) findViewById(R.id.tv_title)).setText("转入");
		final ImageView back = (ImageView) findViewById(R.id.bt_title_left);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new RybTurnInCloseListener(this));

		residualAmountView = (TextView) findViewById(R.id.tv_residual_amount);
		turnInValueView = (TextView) findViewById(R.id.tv_turn_in_value);
		turnInCountInput = (EditText) findViewById(R.id.et_ryb_turn_in_count);
		turnInCountInput.addTextChangedListener(amountWatcher);

		turnInButton = (Button) findViewById(R.id.bt_turn_in);
		turnInButton.setOnClickListener(this);
		
		turnInButton.setEnabled(false);
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.ac_ryb_turn_in);
	}

	@Override
	protected final void initListeners() {
	}

	@Override
	protected final void initData() {
		// Each entry point shows the loading state and then requests fresh amounts.
		showLoading();
		requestRybInfo();
	}

	@Override
	protected final void onLoginSuccess() {
		showLoading();
		requestRybInfo();
	}

	@Override
	protected final void onReloadHook() {
		showLoading();
		requestRybInfo();
	}
}
