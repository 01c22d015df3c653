/*
 * Estimates the interest, and the total of principal plus interest, for an investment whose period
 * is counted in months or in days. Two check boxes act as a month/day switch. Each switch refills
 * paymentTypeList, the options shown in a drop-down popup under the payment type label, and resets
 * calcMode to 0. On the calculate button the inputs are checked in order. In month mode calcMode
 * picks one of four formulas, in the same order as the month list; day mode has a single
 * simple-interest formula.
 */
package com.quarora.easyinvest.home;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.DecimalInputWatcher;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.ClearEditText;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 名称：投资收益计算
 * 描述：计算投资所得的预估收益
 */
public class IncomeCalculateActivity extends BaseActivity {

	private TextView tvIncomeMoney,	// 预估收益
					 tvTotalMoney;	// 预估本息收益
	private ClearEditText etMoney,		// 投资金额
						  etRate,		// 年化利率
						  etDate;		// 投资期限
	private CheckBox cbMonth,			// 按月
					 cbDay;				// 按天
	
	TextView tvPaymentType;					// 还款方式
	PopupWindow typePopup;			// 弹出窗口
	
	/**
	 * Filled in place and handed to the popup's adapter; its order must match the calcMode cases.
	 */
	ArrayList<String> paymentTypeList = new ArrayList<>();
	
	private String defaultRate;
	/**
	 * Index of the chosen payment type, from 0 to 3, and used only in month mode.
	 */
	int calcMode = 0;
	
	/**
	 * Day mode offers only the one-off payment; month mode offers all four, listed in calcMode
	 * order 0 to 3.
	 */
	private void loadPaymentTypes() {
		paymentTypeList.clear();
		if( cbDay.isChecked()){
			paymentTypeList.add("一次性收本收息");
		}else{
			paymentTypeList.add("等额收款");
			paymentTypeList.add("收益复投");
			paymentTypeList.add("每期收息,到期收本");
			paymentTypeList.add("一次性收本收息");
		}
	}
 
	@Override
	protected final void onViewClicked(View v) {
		boolean hasError;
		
		switch (v.getId()) {
		case R.id.cb_income_calculate_month: 
			// The checked box is made unclickable, so only the other box can switch the mode and
			// exactly one stays checked.
			cbMonth.setChecked(true);
			cbDay.setChecked(false);
			cbMonth.setClickable(false);
			cbDay.setClickable(true);
			tvPaymentType.setText("等额收款");
			// calcMode goes back to 0 along with the label, so it points at the first entry of the
			// new list.
			calcMode = 0;
			loadPaymentTypes();
			break;
		case R.id.cb_income_calculate_day: 
			cbDay.setChecked(true);
			cbMonth.setChecked(false);
			cbMonth.setClickable(true);
			cbDay.setClickable(false);
			tvPaymentType.setText("一次性收本收息");
			// Index 0 is the only entry of the day list.
			calcMode = 0;
			loadPaymentTypes();
			break;
		case R.id.tv_tzsy_type:// 弹出还款方式
			AppUtil.hideKeyboard(this);
			LayoutInflater inflater = LayoutInflater
					.from(getApplicationContext());
			View view1 = inflater.inflate(R.layout.popu_income_calculate,
					null);
			// The popup is created once, at the width of the label it drops from. Later taps keep
			// that size and only swap in a newly inflated content view.
			if (typePopup == null) {
				typePopup =  new PopupWindow(view1, v.getWidth() , LayoutParams.WRAP_CONTENT, true);
			}
			typePopup.setContentView(view1);
			typePopup.setFocusable(true);
			typePopup.setBackgroundDrawable(new BitmapDrawable()); // 设置背景，点击窗口外可关闭
			typePopup.setOutsideTouchable(true); // 弹出窗口外可触摸
			typePopup.update();
			typePopup.showAsDropDown(v , 0 ,0);
			Drawable drawable = getResources().getDrawable(R.drawable.up_dark); 
			// Points the label's arrow up while the popup is open; dismissal is handled by
			// DownArrowDismissListener.
			tvPaymentType.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
			view1.setOnTouchListener(new PopupDismissTouchListener(this));
			typePopup.setOnDismissListener(new DownArrowDismissListener(this));

			ListView lv_view = (ListView) view1.findViewById(R.id.lv_income_caculate);
			lv_view.setAdapter(new IncomeCalculateAdapter(this,paymentTypeList));
			// Choosing an item is handled by IncomeCalculateItemClickListener, which is given this
			// activity.
			lv_view.setOnItemClickListener(new IncomeCalculateItemClickListener(this));
			break;
		case R.id.bt_clear_data:
			cbMonth.setChecked(true);
			cbDay.setChecked(false);
			cbMonth.setClickable(false);
			cbDay.setClickable(true);
			// Clearing also returns to month mode and the first payment type, matching the
			// starting state.
			tvIncomeMoney.setText("￥0.00");
			tvTotalMoney.setText("￥0.00");
			etMoney.setText("");
			etRate.setText("");
			etDate.setText("");
			tvPaymentType.setText("等额收款");
			calcMode = 0;
			loadPaymentTypes();
			break;
		case R.id.bt_tzsy_caclulator: // 计算收益按钮
			hasError = false;
			String emptyHint = "";
			// The checks stop at the first problem: empty amount, amount below 100, empty rate,
			// empty period, or a period with a leading zero. The hint is shown as a toast and
			// nothing is computed.
			String e_money = etMoney.getText().toString().trim();
			if (TextUtils.isEmpty(e_money)) {
				hasError = true;
				emptyHint = "请输入投资金额";
			} else if (Double.parseDouble(e_money) < 100) {
				hasError = true;
				emptyHint = "投资金额须大于等于100";
			} else if (TextUtils.isEmpty(etRate.getText().toString().trim())) {
				hasError = true;
				emptyHint = "请输入年化利率";
			} else {
				String e_date = etDate.getText().toString().trim();
				if (TextUtils.isEmpty(e_date)) {
					hasError = true;
					emptyHint = "请输入投资期限";
				} else if (e_date.startsWith("0")) {
					hasError = true;
					emptyHint = "投资期限格式错误,请重新输入";
				}
			}
			if (hasError) {
				Toast.makeText(appContext, emptyHint, Toast.LENGTH_SHORT).show();
			} else {
				Double money = Double.parseDouble(etMoney.getText().toString());// 投资金额
				// Turns the annual percent into a month rate, so 12 gives 0.12 / 12 = 0.01. The
				// day rate divides that by 30, so a year counts as 360 days.
				Double MonthRate = Double.parseDouble(etRate.getText().toString()) * 0.01 / 12; // 月化利率
				Double date = Double.parseDouble(etDate.getText().toString());// 投资期限
				Double interest = 0d;
				Double DayRate = MonthRate / 30; // 日利率
				// Month mode uses calcMode; day mode computes simple daily interest, so 10000 at
				// 12% for 30 days gives 10000 * 0.01 / 30 * 30 = 100.
				if (cbMonth.isChecked()) {
					switch (calcMode) {
					case 0:
						// 等额收益的总利息 = 每月等额收款*投资期限- 投资金额
						double result1 = money * (MonthRate * Math.pow(MonthRate + 1, date)) / (Math.pow(MonthRate + 1, date) - 1);
						 interest = result1*date-money;
						break;
					case 1:
						// 收益复投=（1+月化利率）^投资期限*投资金额-投资金额
						interest = money * Math.pow((1 + MonthRate), date) - money;
						break;
					case 2:
						// 每期收息,到期收本=投资金额*（1+月化利率*投资期限）-投资金额
						interest = (1+MonthRate*date)*money - money;
						break;
					case 3:
						// 一次性收本收息 =月化利率*投资期限*投资金额
						interest = money*MonthRate*date;
						break;
					default:
						break;
					}
				} else if (cbDay.isChecked()) {
					// 一次性收本收息 = 日利率*投资期限*投资金额 + 投资金额 - 投资金额
					interest = money+ money*DayRate*date-money;
				}
				// Groups with commas and keeps two decimals, so 1268.25 shows as 1,268.25; the
				// total adds the amount back on.
				DecimalFormat df = new DecimalFormat("###,##0.00");
				String interestStr = df.format(interest);
				tvIncomeMoney.setText("￥" + interestStr); // 预计收益
				tvTotalMoney.setText("￥" + df.format(interest + money)); // 预估本息收益
			}
			break;
		}
	}

	@Override
	protected final void initViews() {
		defaultRate = getIntent().getStringExtra("rate");
		tvIncomeMoney = (TextView) findViewById(R.id.tv_income_money); // 预估收益
		tvTotalMoney = (TextView) findViewById(R.id.tv_total_money); 	   // 预估本息收益
		etMoney = (ClearEditText) findViewById(R.id.et_tzsy_money);	   // 投资金额
		etRate = (ClearEditText) findViewById(R.id.et_tzsy_nianlilv);	   // 年化利率
		etDate = (ClearEditText) findViewById(R.id.et_tzsy_date);		   // 投资期限
		tvPaymentType = (TextView) findViewById(R.id.tv_tzsy_type);// 还款方式
		Button bt1 = (Button) findViewById(R.id.bt_tzsy_caclulator);		// 计算收益按钮
		Button bt2 = (Button) findViewById(R.id.bt_clear_data);			   // 清除数据按钮
		cbMonth = (CheckBox) findViewById(R.id.cb_income_calculate_month); // 按月
		cbDay = (CheckBox) findViewById(R.id.cb_income_calculate_day);	   // 按天
		// The default rate is set before the decimal watcher is attached, so the prefill does not
		// reach that watcher.
		etRate.setText(defaultRate);
		etRate.addTextChangedListener(new DecimalInputWatcher(etRate));
		etMoney.addTextChangedListener(new DecimalInputWatcher(etMoney));
		cbMonth.setOnClickListener(this);
		cbDay.setOnClickListener(this);
		bt1.setOnClickListener(this);
		bt2.setOnClickListener(this);
		cbMonth.setChecked(true);
		cbDay.setChecked(false);
		tvPaymentType.setOnClickListener(this); // 还款类型
		cbDay.setClickable(true);
		
		TextView title = (TextView) findViewById(R.id.tv_title);
		title.setText(R.string.home_jsq);
		
		// Must run after the check boxes are set up, since the list depends on which box is
		// checked.
		loadPaymentTypes();
	}

	@Override
	protected final void initLayout() {
		this.setContentView(R.layout.ac_income_calculate);
	}

	@Override protected final void onLoginSuccess() { /* do nothing */ }
	@Override protected final void onPreInit() { /* do nothing */ }

	@Override
	protected final void initData() { /* 暂无数据 */ }

	@Override
	protected final void initListeners() { /* 暂无数据 */ }

}
