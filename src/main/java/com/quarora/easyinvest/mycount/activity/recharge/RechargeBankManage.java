/*
 * Completes a first-signing recharge for an order passed in as a RechargeOrderRes extra, together
 * with an amount string. When the order carries bank cards, the first card is preselected. The
 * user then requests a verify code and submits the payment; both requests carry the order's trade
 * number and the chosen card's user_upay_id. Without cards, a sign button hands the order to
 * com.umpay.quickpay instead. selectedIndex ties the bank dialog, validateInput and both requests
 * together, and -1 blocks the requests. A result on request code 10000 with umpResultCode "0000"
 * sets RESULT_OK and closes.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.RechargeBank;
import com.quarora.easyinvest.mycount.bean.RechargeCodeReq;
import com.quarora.easyinvest.mycount.bean.RechargeOrderRes;
import com.quarora.easyinvest.mycount.bean.RechergeCommitReq;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;
import com.quarora.easyinvest.view.VerifyButton;

import java.util.List;

/**
 * 首次签约-展示银行卡
 */
public class RechargeBankManage extends BaseActivity {

	/**
	 * Taken from the order in initListeners, and null when the order or its list is absent.
	 */
	List<RechargeBank> bankList;

	private RechargeOrderRes orderRes;
	private String amount;
	private Button signButton;
	private View bankListView;
	private TextView bankSelectView;

	/**
	 * Index into bankList. -1 means no card is chosen, and validateInput then refuses both
	 * requests.
	 */
	int selectedIndex = -1;

	/**
	 * Built on the first tap and only re-shown after that, so later changes to bankList do not
	 * reach it.
	 */
	private AlertDialog bankDialog;

	VerifyButton codeButton;
	private EditText verifyCodeInput;
	TextView tipView;

	BankListAdapter bankAdapter;

	ActivityCallback<ResultRes> codeCallback = new CodeCallback(this);

	ActivityCallback<ResultRes> payCallback = new PayCallback(this);

	void showSelectedBank(RechargeBank bank) {
		if (bank != null) {
			String last_four_cardid = bank.getLast_four_cardid();

			bankSelectView.setText(bank.getBank_name() + "（尾号"
					+ last_four_cardid + "）");
		}
	}

	/**
	 * Passing false skips the code check, which the code request needs. Passing true also requires
	 * a non-blank verify code before payment.
	 */
	private boolean validateInput(boolean code) {
		boolean result = false;
		if (selectedIndex == -1) {
			Toast.makeText(getApplicationContext(), "请选择银行卡",
					Toast.LENGTH_SHORT).show();
		} else {
			String inputCode = verifyCodeInput.getText().toString().trim();
			if (code && org.apache.commons.lang.StringUtils.isEmpty(inputCode)) {
				Toast.makeText(getApplicationContext(), "请输入支付验证码",
						Toast.LENGTH_SHORT).show();
			} else {
				result = true;
			}
		}
		return result;
	}

	final void startUmpPay() {
		// The order is read from the intent, so without it there is no trade number to hand over.
		if (orderRes == null) {
			Toast.makeText(getApplicationContext(),
					"请返回后重试，data is null", Toast.LENGTH_SHORT)
					.show();
			return;
		}
		String tradeNo = orderRes.getTrade_no();
		UserInfo info = MyApplication.getInstance().getUserInfo();
		if (info != null) {
			String merCustId = MyApplication.getInstance().getUserInfo()
					.getUser_id();

			com.umpay.quickpay.a_2 quickPayExtParam = new com.umpay.quickpay.a_2();
			quickPayExtParam.d("1");
			quickPayExtParam.a(info.getReal_name());
			quickPayExtParam.c(info.getUser_phone());

			com.umpay.quickpay.c.a(this, tradeNo, merCustId, "0", null, quickPayExtParam);
			Logger.logDebug("", "传入SDK参数tradeNo:" + tradeNo + "\nmerCustId:"
					+ merCustId + "\nbankCode:" + "0" + "\nisEtd:"
					+ quickPayExtParam.d());
		} else {
			Toast.makeText(getApplicationContext(), "请返回后再试",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected final void onViewClicked(View view) {
		switch (view.getId()) {
		// 进入选择银行卡界面
			case R.id.recharge_tv_banklist:
				if (bankDialog == null) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					BankSelectListener listener = new BankSelectListener(
							this);
					// When bankList is null no dialog is built, so the next tap tries again and
					// toasts again.
					if (bankList != null) {
						bankAdapter = new BankListAdapter(this, bankList,
								appContext, selectedIndex);

						builder.setSingleChoiceItems(bankAdapter, selectedIndex,
								listener);
						bankDialog = builder.create();
						ListView listView = bankDialog.getListView();
						if (listView != null) {
							View footer = View.inflate(appContext,
									R.layout.add_bankcard, null);
							listView.addFooterView(footer);
						}

						bankDialog.show();

						// An empty list still opens the dialog, with only the add-card footer,
						// plus a prompt toast.
						if (bankList.size() == 0) {
							Toast.makeText(getApplicationContext(),
									"您还未添加银行卡，点击进行添加吧",
									Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(getApplicationContext(), "您还未添加银行卡",
								Toast.LENGTH_SHORT).show();
					}
				} else {
					bankDialog.show();
				}
				break;

			// 获取验证码
			case R.id.recharge_bt_get_code:
				if (validateInput(false)) {
					if (orderRes == null) {
						Toast.makeText(getApplicationContext(),
								"请返回后重试，data is null", Toast.LENGTH_SHORT)
								.show();
					} else {
						// The countdown starts before the request is sent, whatever the response
						// turns out to be.
						codeButton.startCountDown();
						RechargeCodeReq codeReq = new RechargeCodeReq();
						codeReq.setAmount(amount);
						codeReq.setPay_type("first");
						codeReq.setSp("Upay ");

						codeReq.setTrade_no(orderRes.getTrade_no());
						// validateInput has ruled out -1, and in this file selectedIndex becomes 0
						// only when bankList has at least one card.
						RechargeBank rechargeBank = bankList.get(selectedIndex);
						if (rechargeBank != null) {
							codeReq.setUser_upay_id(rechargeBank
									.getUser_upay_id());
						}
						RequestPacket codePacket = new RequestPacket(
								R.string.rechargeCodeUrl, ResultRes.class,
								appContext, codeReq);
						requestData(codePacket, codeCallback, true);
					}
				}
				break;

			// 绑卡进行快捷支付
			case R.id.recharge_bt_pay:
				if (validateInput(true)) {
					if (orderRes == null) {
						Toast.makeText(getApplicationContext(),
								"请返回后重试，data is null", Toast.LENGTH_SHORT)
								.show();
					} else {
						// Submitting payment also restarts the code countdown.
						codeButton.startCountDown();
						RechergeCommitReq rechergeCommitReq = new RechergeCommitReq();
						rechergeCommitReq.setAmount(amount);
						rechergeCommitReq.setPay_type("first");
						rechergeCommitReq.setSp("Upay ");

						rechergeCommitReq.setTrade_no(orderRes.getTrade_no());
						RechargeBank rechargeBank = bankList.get(selectedIndex);
						if (rechargeBank != null) {
							rechergeCommitReq.setUser_upay_id(rechargeBank
									.getUser_upay_id());
						}

						// The verify code is sent trimmed, the same form validateInput checked.
						rechergeCommitReq.setVerify_code(verifyCodeInput
								.getText().toString().trim());

						RequestPacket payPacket = new RequestPacket(
								R.string.rechargePayUrl, ResultRes.class,
								appContext, rechergeCommitReq);
						requestData(payPacket, payCallback, true);
					}
				}
				break;

			// 进入首次签约页面
			case R.id.recharge_bt_go_sigin:
				startUmpPay();
				break;
		}
	}

	@Override
	protected final void initViews() {
		// 充值-展示银行卡
		signButton = (Button) findViewById(R.id.recharge_bt_go_sigin);
		bankListView = findViewById(R.id.recharge_bank_sel_list);
		bankSelectView = (TextView) findViewById(R.id.recharge_tv_banklist);

		codeButton = (VerifyButton) findViewById(R.id.recharge_bt_get_code);
		codeButton.setInitialText(R.string.verify_recharge_getCode);
		codeButton.setRetryText(R.string.verify_recharge_getCodeAgain);

		tipView = (TextView) findViewById(R.id.verify_code_tip);
		verifyCodeInput = (EditText) findViewById(R.id.recharge_et_verify_code);
		Button commitButton = (Button) findViewById(R.id.recharge_bt_pay);

		codeButton.setOnClickListener(this);
		bankSelectView.setOnClickListener(this);
		commitButton.setOnClickListener(this);
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.recharge_bank_sel);
	}

	@Override
	protected final void initListeners() {
		setTitleText("充值");
		orderRes = (RechargeOrderRes) getIntent().getSerializableExtra(
				"RechargeOrderRes");
		// With no order, bankList stays null.
		bankList = orderRes != null ? orderRes.getBank_list() : null;

		amount = getIntent().getStringExtra("amount");

		// Card mode needs all three conditions. Otherwise only the sign button shows, and
		// selectedIndex stays -1.
		if (orderRes != null && bankList != null && bankList.size() > 0) {
			signButton.setVisibility(View.GONE);
			bankListView.setVisibility(View.VISIBLE);

			RechargeBank bank = bankList.get(0);
			showSelectedBank(bank);
			// Preselecting the first card lets the code and pay requests pass validateInput
			// without opening the dialog.
			selectedIndex = 0;
		} else {
			signButton.setVisibility(View.VISIBLE);
			bankListView.setVisibility(View.GONE);
		}
	}

	@Override
	protected final void initData() {
		// The sign button is wired here, while the other buttons are wired in initViews.
		signButton.setOnClickListener(this);
	}

	@Override
	protected final void onPreInit() {
	}

	@Override
	protected final void onLoginSuccess() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 10000 && data != null) {
			Logger.logDebug(
					"pay",
					resultCode + " umpResultMessage:"
							+ data.getStringExtra("umpResultMessage")
							+ "\n umpResultCode:"
							+ data.getStringExtra("umpResultCode")
							+ "\n orderId:" + data.getStringExtra("orderId"));

			// Only "0000" reports RESULT_OK to the caller and closes; other codes show the SDK's message.
			if ("0000".equals(data
					.getStringExtra("umpResultCode"))) {
				// setResult comes before finish so the caller receives RESULT_OK.
				setResult(RESULT_OK);
				finish();
				AppUtil.playExitAnimation(this);
			} else {
				// The SDK's own message is shown, so a null message reaches showToast as null.
				showToast(data.getStringExtra("umpResultMessage"));
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}
