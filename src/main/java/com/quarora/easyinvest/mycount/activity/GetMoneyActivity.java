/*
 * Withdrawal screen that turns an entered amount into a submitted cash-out. It loads the fee rules
 * and the first page of withdrawal coupons, and shows a fee and net amount for each change to the
 * input. Submitting first checks that a bank card and an amount of at least 10 are set, then runs
 * a TradingCenter step. When that step returns OK, it builds a GetMoneySubReq and opens
 * InputTransPwdActivity for the password, and finishes once that screen returns OK. The selected
 * bank index is held in bankTypeView's tag, where -1 means no card is chosen.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.base.TradeType;
import com.quarora.easyinvest.base.TradingCenter;
import com.quarora.easyinvest.mycount.bean.Bank;
import com.quarora.easyinvest.mycount.bean.BankRes;
import com.quarora.easyinvest.mycount.bean.FreeCashCode;
import com.quarora.easyinvest.mycount.bean.GetMoneyFeeRes;
import com.quarora.easyinvest.mycount.bean.GetMoneySubReq;
import com.quarora.easyinvest.mycount.bean.RequestFreeCash;
import com.quarora.easyinvest.mycount.bean.ResponseFreeCashCode;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.investedit.InvestEditText;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 类：提现
 */
public class GetMoneyActivity extends BaseActivity {

	TextView availableMoneyView, bankTypeView;
	InvestEditText moneyInput;
	private Button commitButton;
	TextView feeView, realMoneyView;

	AlertDialog bankDialog;
	List<Bank> bankList;
	BankCardAdapter2 bankAdapter;
	int selectedBankIndex = -1;
	private TextView  tipsView;
	private ImageView tipsArrowView;

	/**
	 * Net amount from the last calculateRealMoney run, as a plain string with no grouping; it is
	 * sent as user_real_money, so it is only right if that method ran after the last input change.
	 */
	String realMoney;
	/**
	 * Fee rules from the server, read by showFeeInfo and calculateRealMoney; both act on null, one
	 * with a toast and one by doing nothing.
	 */
	GetMoneyFeeRes feeInfo;

	private static int REQUEST_TRADE = 123;
	private static int REQUEST_TRANS_PWD = 234;
	private static int REQUEST_ADD_BANK = 235;
	/**
	 * Not private; when a result for this code comes back OK, the add-card screen is opened under
	 * REQUEST_ADD_BANK.
	 */
	static int REQUEST_OPEN_ADD_BANK = 236;
	android.app.Dialog freeCashDialog;
	XListView freeCashListView;
	FreeCashCodeAdapter freeCashAdapter;
	/**
	 * The same list object is handed to the coupon adapter, so adding to it changes what the
	 * dialog lists.
	 */
	ArrayList<FreeCashCode> freeCashCodes = new ArrayList<FreeCashCode>();
    Button freeCashButton;
    LinearLayout freeCashLayout;
    TextView freeCodeView;
    LinearLayout freeCodeLayout;
    
    /**
     * Set to true only by enableFreeCash; once set, the base fee drops to zero and the coupon code
     * from freeCodeView goes into the withdrawal request.
     */
    boolean useFreeCash = false;   // 优惠券使用标志 
    
    int currentPage ;
    private final int PAGE_SIZE = 10;

    int selectedFreeCashIndex = -1;

	@Override
	protected final void onPreInit() {
	}

	@Override
	protected final void onReloadHook() {
		initListeners();
	}

	@Override
	protected final void onLoginSuccess() {
		initListeners();
	}

	@Override
	protected final void initViews() {
		// 可用余额
		availableMoneyView = (TextView) this
				.findViewById(R.id.getmoney_tv_availablemoney);
		// 银行
		bankTypeView = (TextView) findViewById(R.id.getmoney_bank_type);
		// -1 marks "no card chosen"; the commit check and onActivityResult both read this tag as
		// the bank index.
		bankTypeView.setTag(-1);
		// 金额
		moneyInput = (InvestEditText) this
				.findViewById(R.id.getmoney_et_money);
		moneyInput.hideRange();
		
		moneyInput.hideRfb();
		// The input is bounded at 10 from below here, and from above in showFeeInfo by the
		// available balance once the fee data arrives.
		moneyInput.setMinRange(10d);
		
		// 提交按钮
		commitButton = (Button) findViewById(R.id.bt_getmoney_commit);
		feeView = (TextView) findViewById(R.id.getmoney_tv_fee);
		realMoneyView = (TextView) findViewById(R.id.getmoney_real_money);

		findViewById(R.id.getmoney_rl_tips).setOnClickListener(this);
		tipsView = (TextView) findViewById(R.id.getmoney_tips);
		tipsArrowView = (ImageView) findViewById(R.id.getmoney_iv_arrow1);
		setTitleText("提现");
		
		freeCodeView = (TextView) findViewById(R.id.tv_freecode);  // 奖励券编号 
		freeCashButton = (Button) findViewById(R.id.bt_usefreecash); // 奖励券按钮
		freeCashLayout = (LinearLayout) findViewById(R.id.ll_freeCash);
		freeCodeLayout = (LinearLayout) findViewById(R.id.ll_freeCode);
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.get_money);
	}

	@Override
	protected final void initListeners() {

		// The fee request and the first coupon page are sent back to back, and each response goes
		// to its own callback, so they may complete in either order.
		showLoading();
		requestData(new RequestPacket(R.string.getMoneyFeeUrl,
				GetMoneyFeeRes.class, getApplicationContext(), null),
				feeCallback, false);
		
		currentPage = 1;
		requestFreeCashList( 1);
	}

	void requestFreeCashList(int type) {
		
		RequestFreeCash request = new RequestFreeCash();
		request.setStatus("0");
		// Type 3 loads the next page: with 10 coupons already in the adapter, the offset is 10 /
		// 10 + 1 = 2. It needs freeCashAdapter, which exists only after the coupon dialog was
		// first opened. Every other type asks for offset 0 again.
		if(type == 3){
			// 分页
			request.setOffset(String.valueOf(freeCashAdapter.getCount() / PAGE_SIZE + 1));
			request.setLimit(String.valueOf(PAGE_SIZE));
		
		}else{
			// 刷新
			request.setOffset("0");
			request.setLimit(String.valueOf(PAGE_SIZE));
		
		}
		
		RequestPacket packet = new RequestPacket(R.string.getFreeCashInfoNew,
				ResponseFreeCashCode.class, appContext, request);
		requestData(packet, freeCashCallback, false);
	}

	// 显示可提现余额及优惠提现金额
	void showFeeInfo() {
		if (feeInfo == null) {
			Toast.makeText(getApplicationContext(), "请返回后再试", Toast.LENGTH_SHORT).show();
		} else {
			availableMoneyView.setText("可提现余额：￥"
					+ AppUtil.formatMoney(feeInfo.getMoney()));
			moneyInput.setMaxRange(AppUtil.toDouble(feeInfo.getMoney()));
			moneyInput.showTips("优惠提现金额：￥"
					+ AppUtil.formatMoney(feeInfo.getPreferential_money_outer()));
		}
	}

	// 根据输入金额计算手续费和实际到账金额
	void calculateRealMoney() {
		if (feeInfo != null) {
			double inputMoney = AppUtil.toDouble(moneyInput.getValue().trim());
			// Only the part above the fee-free preferential amount pays the percentage fee. For
			// example, with a preferential amount of 1000 and an input of 1500, overMoney is 500.
			double overMoney = inputMoney - AppUtil.toDouble(feeInfo.getPreferential_money_outer());
			double baseFee;
			// The flat fee comes from getFee().getUser_type(). It is zero when no fee block was
			// sent or a coupon is in use.
			if (feeInfo.getFee() != null && !useFreeCash) {
				baseFee = AppUtil.toDouble(feeInfo.getFee().getUser_type());
			} else {
				baseFee = 0.0;
			}
			NumberFormat format = NumberFormat.getInstance();
			format.setGroupingUsed(false);
			if (overMoney <= 0.0) {
				if (feeInfo.getFee() != null) {
					feeView.setText("提现手续费:￥" + AppUtil.formatMoney(baseFee));
				}
				realMoney = format.format(inputMoney - baseFee);
				realMoneyView.setText("￥" + AppUtil.formatMoney(realMoney));
			} else {
				// Without a fee block, a rate of 0.01 is used. Example: a rate of 0.005 on an
				// overMoney of 500 gives 2.5; with a base fee of 2 the fee shown is 4.5 and
				// realMoney is 1500 - 2 - 2.5 = 1493.5.
				double overFee = (feeInfo.getFee() != null
						? AppUtil.toDouble(feeInfo.getFee().getOver_fee()) : 0.01) * overMoney;
				feeView.setText("提现手续费:￥" + AppUtil.formatMoney(overFee + baseFee));
				realMoney = format.format(inputMoney - baseFee - overFee);
				realMoneyView.setText("￥" + AppUtil.formatMoney(realMoney));
			}
			// This runs last, so an empty, zero or negative input always ends with a fee of 0 and
			// a net of 0, whatever the branches above wrote.
			if (inputMoney <= 0.0) {
				feeView.setText("提现手续费:￥0");
				realMoney = "0";
				realMoneyView.setText("￥" + AppUtil.formatMoney(realMoney));
			}
		}
	}

	void enableFreeCash() {
		useFreeCash = true;
	}
	
	ActivityCallback<GetMoneyFeeRes> feeCallback = new GetMoneyFeeCallback(this);

	ActivityCallback<ResponseFreeCashCode> freeCashCallback = new
			FreeCashCodeCallback(this);

	@Override
	protected final void initData() {
		freeCashButton.setOnClickListener(this);
		bankTypeView.setOnClickListener(this);
		commitButton.setOnClickListener(this);

		moneyInput.setListener(new GetMoneyInputListener(this));
	}

	private void showBankList() {
		// The first call fetches the card list and hands the builder and select listener to
		// BankListCallback. Later calls reuse bankDialog, unless the add-card result cleared it so
		// the list is fetched again.
		if (bankDialog == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			BankCardSelectListener selectListener = new BankCardSelectListener(
					this);

			BankListCallback callback = new BankListCallback(this, builder,
					selectListener);
			super.requestData(new RequestPacket(R.string.bankIndexUrl, BankRes.class,
					appContext, null), callback, true);
		} else {
			bankDialog.show();
		}
	}

	@Override
	protected final void onViewClicked(View v) {
		switch (v.getId()) {
		case R.id.getmoney_bank_type:
			showBankList();
			break;
		case R.id.bt_usefreecash:
			
			// 提现券
			if(freeCashCodes!=null&&freeCashCodes.size()>0){
				if (freeCashDialog == null) {
					freeCashDialog = new android.app.Dialog(this,
							R.style.hongbaodialog);
					View freeDialogContent = LayoutInflater.from(this).inflate(
							R.layout.freecashlayout, null);
					
					freeCashListView = (XListView) freeDialogContent
							.findViewById(R.id.list);
					freeCashListView
							.setOnItemClickListener(new FreeCashCodeItemClickListener(this));
					freeCashListView
					.setXListViewListener(new GetMoneyTabListener(this));
					
					// 分页
					if(freeCashCodes.size() == PAGE_SIZE){
						freeCashListView.setPullLoadEnable(true);
					}else{
						freeCashListView.setPullLoadEnable(false);
					}
					freeCashListView.setPullRefreshEnable(false);
					freeCashAdapter = new FreeCashCodeAdapter(this, (byte) 0);
					freeCashAdapter.setCodes(freeCashCodes);
					freeCashListView.setAdapter(freeCashAdapter);
					freeCashDialog.setContentView(freeDialogContent);
					freeCashDialog.setCanceledOnTouchOutside(true); // 外边点了消失
					Window window = freeCashDialog.getWindow();
					
					WindowManager.LayoutParams layoutParams = window
							.getAttributes();
					// Height is two fifths of the screen height kept in MyApplication.
					layoutParams.height = MyApplication.getInstance().screenHeight * 2 / 5;
					window.setAttributes(layoutParams);
				}
				freeCashDialog.show();
			}
			
			break;
		case R.id.bt_getmoney_commit:
			boolean dataValid = true;
			Object tag = bankTypeView.getTag();
			// A missing tag or -1 means no card was picked, so the amount is not checked at all.
			if (tag == null || (Integer) tag == -1) {
				Toast.makeText(getApplicationContext(), "请选择银行卡", Toast.LENGTH_SHORT)
						.show();
				dataValid = false;
			} else {

				String money = moneyInput.getValue().trim();
				if (org.apache.commons.lang.StringUtils.isEmpty(money)) {
					Toast.makeText(getApplicationContext(), "请输入提现金额", Toast.LENGTH_SHORT).show();
					dataValid = false;
				} else if (AppUtil.toDouble(money)< 10) {
					Toast.makeText(getApplicationContext(), "单笔提款需要大于10元", Toast.LENGTH_SHORT).show();
					dataValid = false;
				}
			}
			if( dataValid) {
				
				double money = 0;
				Intent intent = new Intent(this, TradingCenter.class);
				intent.putExtra("trade_type", TradeType.TRADETYPE_GET_MONEY.ordinal());
				intent.putExtra("trade_check_vip_status", false);
				try {
					// If parsing fails, trade_money is left out of the intent, but the trade
					// screen still starts.
					money = Double.parseDouble(moneyInput.getValue().trim());
					intent.putExtra("trade_money", money);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				startActivityForResult(intent, REQUEST_TRADE);
			}
			break;
			case R.id.getmoney_rl_tips:

				if(tipsView !=null && tipsView.isShown()){
					tipsView.setVisibility(View.GONE);
					tipsArrowView.setBackgroundResource(R.drawable.arrow_down);
				}else{
					tipsView.setVisibility(View.VISIBLE);
					tipsArrowView.setBackgroundResource(R.drawable.arrow_up);
				}
			break;

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every branch needs RESULT_OK; other results only reach the superclass call at the end.
		if (resultCode == Activity.RESULT_OK) {
			// 输入交易密码
			if (requestCode == REQUEST_TRADE) {
				// The index is read again from the tag. It must still match bankList, because it
				// picks the card whose b_id is sent.
				int selectedBankIndex = (Integer) bankTypeView.getTag();
				if (selectedBankIndex == -1) {
					return;
				}
				Intent intent = new Intent(this, InputTransPwdActivity.class);
				GetMoneySubReq request = new GetMoneySubReq();
				request.setB_id(bankList.get(selectedBankIndex).getB_id());
				request.setUser_real_money(realMoney);
				request.setUser_sub_money(moneyInput.getValue().trim());
				
				if(useFreeCash){
					request.setFree_code(freeCodeView.getText().toString().trim());
				}
				intent.putExtra("GetMoneySubReq", request);
				startActivityForResult(intent, REQUEST_TRANS_PWD);
			} else if (requestCode == REQUEST_TRANS_PWD) {
				AppUtil.playExitAnimation(this);
				finish();
			} else if (requestCode == REQUEST_ADD_BANK) {
				// The cached dialog is dropped so that showBankList fetches the list again and
				// includes the new card.
				bankDialog = null;
				showBankList();
			} else if (requestCode == REQUEST_OPEN_ADD_BANK) {
				Intent intent = new Intent(this, AddBankCardActivity.class);
				startActivityForResult(intent, REQUEST_ADD_BANK);
				AppUtil.playEnterAnimation(this);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}
