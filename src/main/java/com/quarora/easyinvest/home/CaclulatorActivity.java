/*
 * Hosts three calculators on the pages of a ViewPager, reached by tapping three tab labels or by
 * swiping. initViews inflates the pages and hands each one to initPage through the adapter.
 * initPage binds that page's fields, prefills its rate with the rate from the intent, and attaches
 * text watchers and the calculate button. calculate reads one page's inputs, checks them with
 * validateInputs and writes the result into that page's result panel, showing the panel after a
 * successful button press. calculateOnInput recomputes with isClick false, which only updates a
 * panel that is already visible. Calling calculate for a type needs initPage to have run for the
 * matching page first, since that page's fields are null until then.
 */
package com.quarora.easyinvest.home;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.ViewPagerAdapter;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.util.AppUtil;

import java.util.ArrayList;

/**
 * 名称：计算器
 * 描述：投资收益、复利、定投复利计算，页签切换使用的是ViewPager
 */
public class CaclulatorActivity extends BaseActivity {

	protected static final String TAG = CaclulatorActivity.class.getSimpleName();

	/**
	 * Holds the three calculator pages in the order investment return, compound interest, monthly
	 * fixed investment; a page index plus one is the type number that calculate takes.
	 */
	private ViewPager pager;
	
	/**
	 * Tab labels whose clicks jump to pages 0, 1 and 2; the first one is given the selected colour
	 * at start.
	 */
	TextView	tabTzsy; 		// 投资收益计算
	TextView	tabFljsq;		// 复利计算器
	TextView	tabDqfl;		// 按月定投的复利计算
	
	/**
	 * Inputs of the investment return page (type 1); here the period is used directly as a count
	 * of months.
	 */
	EditText tzsyMoney,		// 投资金额
			 tzsyRate,		// 年化利率
			 tzsyDate;		// 投资期限
	/**
	 * Its selected position picks the formula in calculate, in the order of paymentTypes: 0 for
	 * equal monthly receipts, 1 for monthly interest with the principal at maturity.
	 */
	Spinner  spTzsyType;	// 还款方式
	
	TextView tvMonthlyPayment,tvMonthlyRate;			// 本息、月利率
	/**
	 * Inputs of the compound interest page (type 2); the period is taken in years and turned into
	 * months of compounding.
	 */
	EditText fuliMoney,															// 投资金额
			 fuliRate,															// 年化利率
			 fuliDate;															// 投资期限
	TextView 	tvFuliResult;
	
	/**
	 * Inputs of the monthly fixed investment page (type 3); the amount is the sum put in each
	 * month and the period is in years.
	 */
	EditText dqflMoney,																// 投资金额
			 dqflRate,																// 年化利率
			 dqflDate;																// 投资期限
	TextView 	tvDqflPayment,tvPrincipal,tvInterest;								// 本息合计、本金、利息
	
	/* 投资所得的还款类型 */
	static final String[] paymentTypes = {"每月等额收款","每月收息到期收本"};
	
	/**
	 * Result panels of types 1, 3 and 2 in that order, so llResultDebt belongs to the fixed
	 * investment page. A panel's visibility records whether a result has been shown, and that
	 * decides whether input changes recompute.
	 */
	LinearLayout llResultMonthly,
				 llResultDebt,
				 llResultFuli;
	
	/**
	 * Rate passed in the intent extra "rate", prefilled into the rate field of every page.
	 */
	String	defaultRate;
	
	/**
	 * [方法说明]初始化视图
	 * @see com.quarora.easyinvest.base.BaseActivity#initViews()
	 */
	@Override
	protected final void initViews() {

		// Read before any page is bound, because initPage copies it into each page's rate field.
		defaultRate = getIntent().getStringExtra("rate");
		/**-----------------------頂部title-------------------------------**/
		
		ImageView back_btn = (ImageView) findViewById(R.id.bt_title_left);
		back_btn.setVisibility(View.VISIBLE);
		back_btn.setBackgroundResource(R.drawable.back_sel);
		back_btn.setOnClickListener(this);
		
		TextView title = (TextView) findViewById(R.id.tv_title);
		title.setText(R.string.home_jsq);
		
		/**-----------------------中间页签-------------------------------**/
		
		tabTzsy = (TextView)findViewById(R.id.tv_tzsy);
		tabTzsy.setOnClickListener(this);
		
		tabFljsq = (TextView)findViewById(R.id.tv_fljsq);
		tabFljsq.setOnClickListener(this);
		
		tabDqfl = (TextView)findViewById(R.id.tv_dqfl);
		tabDqfl.setOnClickListener(this);

		pager = (ViewPager) findViewById(R.id.viewpage);
		ArrayList<View> views = new ArrayList<View>();
		LayoutInflater li = LayoutInflater.from(this);
		View caclulator_zcsy = li.inflate(R.layout.calculator_zcsy, null, false);
		View caclulator_fuli = li.inflate(R.layout.calculator_fuli, null, false);
		View caclulator_dqfl = li.inflate(R.layout.calculator_dqfl, null, false);
		views.add(caclulator_zcsy);
		views.add(caclulator_fuli);
		views.add(caclulator_dqfl);

		// The adapter calls back into the static initPage with the page position, so that page's
		// widgets are bound to this activity's fields.
		ViewPagerAdapter contentAdapter = new ViewPagerAdapter(views) {
			@Override
			public void initPage(int position, View view) {
				CaclulatorActivity.initPage(CaclulatorActivity.this, position, view);
			}
		};
		pager.setAdapter(contentAdapter);
		// Page changes are reported to CalculatorPageChangeListener, which is given this activity.
		pager.setOnPageChangeListener(new CalculatorPageChangeListener(this));
		// Opens on the investment return page, and its tab is coloured as selected here to match.
		pager.setCurrentItem(0);
		tabTzsy.setTextColor(getResources().getColor(R.color.caclulator_text_select));
	}

	/**
	 * [Summary] 初始化数据
	 * 
	 * @see com.quarora.easyinvest.base.BaseActivity#initData()
	 */
	@Override
	protected final void initData() {
		// 暂无数据
	}
		/**
	 * [方法说明]
	 * @see com.quarora.easyinvest.base.BaseActivity#onViewClicked(android.view.View)
	 */
	@Override
	protected final void onViewClicked(View v) {
		
		// Handles the back button, the three tabs, and the calculate buttons that initPage wires
		// to this activity.
		switch (v.getId()) {
			
		case R.id.bt_title_left:
			// Hides the keyboard before closing, then plays the exit transition after finish.
			AppUtil.hideKeyboard(this);
			finish();
			AppUtil.playExitAnimation(this);
			break;
		case R.id.tv_tzsy:
			// Moves the pager only when a different page is showing.
			if(pager.getCurrentItem()!=0){
				pager.setCurrentItem(0);
			}
			break;
		case R.id.tv_fljsq:
			if(pager.getCurrentItem()!=1){
				pager.setCurrentItem(1);
			}
			break;
		case R.id.tv_dqfl:
			if(pager.getCurrentItem()!=2){
				pager.setCurrentItem(2);
			}
			break;
		// Button clicks pass isClick true, so the result panel is filled and shown even if it was
		// hidden; the type numbers follow page order, not the order of these cases.
		case R.id.bt_tzsy_caclulator:// 投资收益计算
			AppUtil.hideKeyboard(this);
			calculate(1,true);
			break;
			
		case R.id.bt_dqfl_caclulator:// 定投复利计算
			AppUtil.hideKeyboard(this);
			calculate(3,true);
			break;
			
		case R.id.bt_fuli_caclulator:// 复利计算
			AppUtil.hideKeyboard(this);
			calculate(2,true);
			break;
		default:
				break;
		
		}
		
	}

	/**
	 * [Summary] 初始化侦听器
	 * 
	 * @see com.quarora.easyinvest.base.BaseActivity#initListeners()
	 */
	@Override
	protected final void initListeners() {
		// 暂无数据
	}


	@Override
	protected final void initLayout() {
		setContentView(R.layout.calculator);
	}

	@Override protected final void onLoginSuccess() { /* do nothing */ }
	@Override protected final void onPreInit() { /* do nothing */ }

	/**
	 * 输入变化时重新计算，结果未显示时不计算
	 * @param activity 计算器页面
	 * @param type 1 投资收益，2 复利，3 定投复利
	 */
	static void calculateOnInput(CaclulatorActivity activity, int type) {
		// With isClick false, calculate leaves hidden panels alone, so typing before the first
		// button press shows nothing. Once a panel is visible, it is refreshed, or reset to zero
		// when an input fails validation.
		activity.calculate(type, false);
	}

	/**
	 * 初始化ViewPager中对应页的控件
	 * @param activity 计算器页面
	 * @param position 页序号
	 * @param view 该页的视图
	 */
	static void initPage(CaclulatorActivity activity, int position, View view) {
		// Binds page widgets by position; the type number given to each watcher is position plus
		// one, matching calculate.
		switch (position) {
		case 0:
			activity.tzsyMoney = (EditText) view.findViewById(R.id.et_tzsy_money);
			// Only the money watcher of each page is built with true as its last argument.
			activity.tzsyMoney.addTextChangedListener(new CalculatorTextWatcher(activity, activity.tzsyMoney, 1, true));
			activity.tzsyRate = (EditText) view.findViewById(R.id.et_tzsy_nianlilv);
			// The default rate is set before the watcher is attached, so the prefill does not
			// reach that watcher.
			activity.tzsyRate.setText(activity.defaultRate);
			activity.tzsyRate.addTextChangedListener(new CalculatorTextWatcher(activity, activity.tzsyRate, 1, false));
			activity.tzsyDate = (EditText) view.findViewById(R.id.et_tzsy_date);
			activity.tzsyDate.addTextChangedListener(new CalculatorTextWatcher(activity, activity.tzsyDate, 1, false));
			activity.spTzsyType = (Spinner) view.findViewById(R.id.sp_tzsy_type);
			// The selection listener is registered before the adapter is set.
			PaymentTypeSpinnerAdapter typeAdapter = new PaymentTypeSpinnerAdapter(activity, activity.appContext, paymentTypes);
			activity.spTzsyType.setOnItemSelectedListener(new PaymentTypeSelectedListener(activity));
			activity.spTzsyType.setAdapter(typeAdapter);
			((Button) view.findViewById(R.id.bt_tzsy_caclulator)).setOnClickListener(activity);
			activity.llResultMonthly = (LinearLayout) view.findViewById(R.id.ll_tzsy_result);
			activity.tvMonthlyPayment = (TextView) view.findViewById(R.id.tv_benxi);
			activity.tvMonthlyRate = (TextView) view.findViewById(R.id.tv_yuexi);
			break;
		case 1:
			activity.fuliMoney = (EditText) view.findViewById(R.id.et_fuli_money);
			activity.fuliMoney.addTextChangedListener(new CalculatorTextWatcher(activity, activity.fuliMoney, 2, true));
			activity.fuliRate = (EditText) view.findViewById(R.id.et_fuli_lilv);
			activity.fuliRate.setText(activity.defaultRate);
			activity.fuliRate.addTextChangedListener(new CalculatorTextWatcher(activity, activity.fuliRate, 2, false));
			activity.fuliDate = (EditText) view.findViewById(R.id.et_fuli_date);
			activity.fuliDate.addTextChangedListener(new CalculatorTextWatcher(activity, activity.fuliDate, 2, false));
			((Button) view.findViewById(R.id.bt_fuli_caclulator)).setOnClickListener(activity);
			activity.llResultFuli = (LinearLayout) view.findViewById(R.id.ll_fuli_result);
			activity.tvFuliResult = (TextView) view.findViewById(R.id.tv_fuli_benxi);
			break;
		case 2:
			activity.dqflMoney = (EditText) view.findViewById(R.id.et_dqfl_money);
			activity.dqflMoney.addTextChangedListener(new CalculatorTextWatcher(activity, activity.dqflMoney, 3, true));
			activity.dqflRate = (EditText) view.findViewById(R.id.et_dqfl_lilv);
			activity.dqflRate.setText(activity.defaultRate);
			activity.dqflRate.addTextChangedListener(new CalculatorTextWatcher(activity, activity.dqflRate, 3, false));
			activity.dqflDate = (EditText) view.findViewById(R.id.et_dqfl_date);
			activity.dqflDate.addTextChangedListener(new CalculatorTextWatcher(activity, activity.dqflDate, 3, false));
			((Button) view.findViewById(R.id.bt_dqfl_caclulator)).setOnClickListener(activity);
			activity.llResultDebt = (LinearLayout) view.findViewById(R.id.ll_dqfl_result);
			activity.tvDqflPayment = (TextView) view.findViewById(R.id.tv_dqfl_benxi);
			activity.tvPrincipal = (TextView) view.findViewById(R.id.tv_dqfl_benjin);
			activity.tvInterest = (TextView) view.findViewById(R.id.tv_dqfl_lixi);
			break;
		default:
			break;
		}
	}

	/**
	 * [summary] 计算并显示结果
	 * @param type 1 投资收益，2 复利，3 定投复利
	 * @param isClick 是否由计算按钮触发
	 */
	final void calculate(int type ,boolean isClick){
		// Stays 0 when the spinner position is neither 0 nor 1, in which case a zero result is
		// shown.
		double result1 = 0;
		switch (type) {
		case 1:// 收益计算器
			// Runs on a button press, or on an input change only while the result panel is already
			// visible.
			if(isClick||View.VISIBLE==llResultMonthly.getVisibility()){
				// Only the amount has separators stripped; the rate and period are parsed as
				// typed.
				String inputMoney = AppUtil.stripSeparators(tzsyMoney.getText().toString().trim());
				String rate = tzsyRate.getText().toString().trim();
				String date = tzsyDate.getText().toString().trim();
	    		// validateInputs returns true when an input is rejected, so the calculation runs
	    		// only when it returns false.
	    		if(!validateInputs(inputMoney, rate, date)){
					double money = Double.valueOf(inputMoney);
					double yearRate = Double.valueOf(rate) / 100;
					int investPeriod = Integer.valueOf(date);
					double monthRate = yearRate / 12;
					int yi = spTzsyType.getSelectedItemPosition();
					// Equal monthly receipts: the annuity payment times the number of months gives
					// the total received. For 10000 at 12% over 12 months, the month rate is 0.01
					// and 1.01^12 is about 1.126825, so the payment is about 888.49 and the total
					// about 10661.85.
					if(0==yi){//等额收款,每月等额收款 = 投资金额 * 月化利率 * (1 + 月化利率)^投资期限 / ((1 + 月化利率)^投资期限 -1) * 投资期限 	
						result1 = money * (monthRate * Math.pow(monthRate + 1, investPeriod)) / (Math.pow(monthRate + 1, investPeriod) - 1) * investPeriod;
					}else if(1==yi){//收息到期收本，每月收息到期收本 = 投资金额 * (1 + 月化利率 * 投资期限) 
						// Interest is paid monthly on the full amount: 10000 at 12% over 12 months
						// gives 10000 * (0.01 * 12 + 1) = 11200.
						result1 = money * (monthRate * investPeriod +1);
					}
					String finalResult = AppUtil.formatMoney(result1);
					// Results whose formatted text is longer than 14 characters get a smaller text
					// size so they fit.
					if(finalResult.length()>14){
						tvMonthlyPayment.setTextSize(35);
					}
					tvMonthlyPayment.setText(finalResult);
					// Shows the month rate as a percentage with two decimals; 12% a year shows as
					// 1.00%.
					tvMonthlyRate.setText(String.format("%.2f", monthRate*100)+"%");
					if(View.VISIBLE!=llResultMonthly.getVisibility()){
						llResultMonthly.setVisibility(View.VISIBLE);
					}
	    		}else{
	    			// On an input change that fails validation, a visible panel is reset to zero
	    			// rather than keeping the old result; validateInputs has already shown its
	    			// toast.
	    			if(!isClick&&View.VISIBLE==llResultMonthly.getVisibility()){
	    				tvMonthlyPayment.setText("0");
	    				tvMonthlyRate.setText("");
	    			}
	    		}
			}
			
			break;
		case 2:
			if(isClick||View.VISIBLE==llResultFuli.getVisibility()){
				String inputMoney = AppUtil.stripSeparators(fuliMoney.getText().toString().trim());
				String rate = fuliRate.getText().toString().trim();
				String date = fuliDate.getText().toString().trim();
	    		if(!validateInputs(inputMoney, rate, date)){
					double money = Double.valueOf(inputMoney);
					double yearRate = Double.valueOf(rate) / 100;
					double monthRate = yearRate / 12;
					// The period is entered in years and compounded monthly: 10000 at 12% over 1
					// year is 10000 * 1.01^12, about 11268.25.
					int investPeriod = Integer.valueOf(date)*12;
					result1 = money * Math.pow(monthRate + 1, investPeriod);
					String finalResult = AppUtil.formatMoney(result1);
					if(finalResult.length()>14){
						tvFuliResult.setTextSize(35);
					}
					tvFuliResult.setText(finalResult);
					if(View.VISIBLE!=llResultFuli.getVisibility()){
	    				llResultFuli.setVisibility(View.VISIBLE);
	    			}
	    		}else{
	    			if(!isClick&&View.VISIBLE==llResultFuli.getVisibility()){
	    				tvFuliResult.setText("0");
	    			}
	    		}
			}
			
			break;
		case 3:
			if(isClick||View.VISIBLE==llResultDebt.getVisibility()){
				String inputMoney = AppUtil.stripSeparators(dqflMoney.getText().toString().trim());
				String rate = dqflRate.getText().toString().trim();
				String date = dqflDate.getText().toString().trim();
	    		if(!validateInputs(inputMoney, rate, date)){
					double money = Double.valueOf(inputMoney);
					double yearRate = Double.valueOf(rate) / 100;
					// Number of monthly deposits, which is the years times 12.
					int investCount = Integer.valueOf(date)*12;
					double monthRate = yearRate / 12;
					// Future value of deposits made at the start of each month. For 12% over 1
					// year, the geometric sum (1.01^12 - 1) / 0.01 is about 12.6825; with 1000 a
					// month and the extra factor 1.01, the total is about 12809.33.
					result1 = (1 - Math.pow(1 + monthRate, investCount)) / -(monthRate) * money * (monthRate + 1);
					String finalResult = AppUtil.formatMoney(result1);
					if(finalResult.length()>14){
						tvDqflPayment.setTextSize(35);
					}
					tvDqflPayment.setText(finalResult);
					// Principal is the deposits added up, 12000 in that example, and interest is
					// the total minus that, about 809.33.
					tvPrincipal.setText(AppUtil.formatMoney(investCount*money));
					tvInterest.setText(AppUtil.formatMoney(result1-money*investCount));
					if(View.VISIBLE!=llResultDebt.getVisibility()){
	    				llResultDebt.setVisibility(View.VISIBLE);
	    			}
	    		}else{
	    			// Resets all three figures when an input change fails validation while the
	    			// panel is visible.
	    			if(!isClick&&View.VISIBLE==llResultDebt.getVisibility()){
	    				tvDqflPayment.setText("0");
	    				tvPrincipal.setText("0");
	    				tvInterest.setText("");
	    			}
	    		}
			}
			
			break;
		default:
			break;
		}
	}
	
	/**
	 * Returns true when any input is rejected. It checks in a fixed order and stops at the first
	 * failure with a toast: empty amount, rate or period, then an amount or rate that starts with
	 * a dot, then non-positive values. Numbers are parsed only after the emptiness checks pass,
	 * and the toast shows for input changes as well as button presses.
	 */
	private boolean validateInputs(String inputMoney,String rate,String date){
		boolean hasNull = false;
		if(TextUtils.isEmpty(inputMoney)){
			hasNull = true;
			Toast.makeText(appContext, R.string.toast_caclulator_null_money, Toast.LENGTH_LONG).show();
		}else if(TextUtils.isEmpty(rate)){
			hasNull = true;
			Toast.makeText(appContext, R.string.toast_caclulator_null_nianlilv, Toast.LENGTH_LONG).show();
		}else if(TextUtils.isEmpty(date)){
			hasNull = true;
			Toast.makeText(appContext, R.string.toast_caclulator_null_qixian, Toast.LENGTH_LONG).show();
		}else if(inputMoney.startsWith(".")){
			hasNull = true;
			Toast.makeText(appContext, R.string.toast_caclulator_money_error, Toast.LENGTH_LONG).show();
		}else if(rate.startsWith(".")){
			hasNull = true;
			Toast.makeText(appContext, R.string.toast_caclulator_lilv_error, Toast.LENGTH_LONG).show();
		}else if(Double.valueOf(inputMoney)<=0){
			hasNull = true;
			Toast.makeText(appContext, R.string.toast_caclulator_money_0, Toast.LENGTH_SHORT).show();
		}else if(Double.valueOf(rate)<=0){
			hasNull = true;
			Toast.makeText(appContext, R.string.toast_caclulator_lilv_0, Toast.LENGTH_SHORT).show();
		}else if(Integer.valueOf(date)<=0){
			hasNull = true;
			Toast.makeText(appContext, R.string.toast_caclulator_qixian_0, Toast.LENGTH_SHORT).show();
		}
		return hasNull;
	}
}
