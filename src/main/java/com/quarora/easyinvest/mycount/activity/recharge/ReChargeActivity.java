/*
 * Lets the user enter an amount and choose between two web payment providers. The amount is
 * checked by TradingCenter before CommonWebActivity opens AppConfig.payUrl with the provider and
 * the amount. Tapping either provider row checks its box and clears the other, so openWebPay reads
 * only the Tenpay box, and any other state means Gopay. Any RESULT_OK result, whatever its request
 * code, opens the web page, and so does onLoginSuccess.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.base.TradeType;
import com.quarora.easyinvest.base.TradingCenter;
import com.quarora.easyinvest.mycount.activity.CommonWebActivity;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.AppUtil;

public class ReChargeActivity extends BaseActivity {
	EditText moneyInput;
	private Button commitButton;
	private View tenpayLayout, gfbLayout;
	private CheckBox tenpayCheckBox, gfbCheckBox;

	/**
	 * Returns true when the text contains two or more decimal points.
	 */
	static boolean hasMultipleDots(String s) {
		boolean result = false;
		int length = s.length();
		int dotCount = 0;
		// The scan stops at the second dot. For example, "1.2.3" returns true at index 3, while
		// "1.5" and "" return false.
		for (int index = 0; index < length; index++) {
			if ('.' == s.charAt(index)) {
				dotCount++;
			}
			if (dotCount >= 2) {
				result = true;
				break;
			}
		}
		return result;
	}

	private void openWebPay() {
		// If neither box is checked, for example before any row has been tapped, the provider sent
		// is Gopay.
		String payType = tenpayCheckBox.isChecked() ? "Tenpay" : "Gopay";
		Intent intent = new Intent(this, CommonWebActivity.class);
		intent.putExtra("sp", payType);
		intent.putExtra("money", moneyInput.getText().toString().trim());
		intent.putExtra("url", AppConfig.payUrl);
		startActivity(intent);
		AppUtil.playEnterAnimation(this);
	}

	@Override
	protected final void onViewClicked(View v) {
		boolean result = true;
		switch (v.getId()) {
			case R.id.recharge_ll_cft:
				tenpayCheckBox.setChecked(true);
				gfbCheckBox.setChecked(false);
				break;
			case R.id.recharge_ll_gfb:
				tenpayCheckBox.setChecked(false);
				gfbCheckBox.setChecked(true);
				break;
			case R.id.bt_recharge_commit:
				String moneyStr = moneyInput.getText().toString();
				// StringUtils.isEmpty treats only null and "" as empty, so a lone space passes
				// here and is then rejected by the parse below.
				if (org.apache.commons.lang.StringUtils.isEmpty(moneyStr)) {
					Toast.makeText(getApplicationContext(), "请输入充值金额",
							Toast.LENGTH_SHORT).show();
					result = false;
				}
				if (result) {
					Intent intent = new Intent(this, TradingCenter.class);
					intent.putExtra("trade_type",
							TradeType.TRADETYPE_RECHARGE.ordinal());
					intent.putExtra("trade_check_vip_status", false);
					try {
						// parseDouble throws on text such as "1.2.3" or " ". The catch shows a
						// format toast, and TradingCenter is not started.
						double money = Double.parseDouble(moneyInput.getText()
								.toString().trim());
						intent.putExtra("trade_money", money);
						// onActivityResult does not check this code 123; any RESULT_OK opens the
						// web page.
						startActivityForResult(intent, 123);
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(getApplicationContext(), "充值金额格式不正确",
								Toast.LENGTH_SHORT).show();
					}
				}
				break;
		}
	}

	@Override
	protected final void initViews() {
		tenpayLayout = findViewById(R.id.recharge_ll_cft);
		gfbLayout = findViewById(R.id.recharge_ll_gfb);
		moneyInput = (EditText) findViewById(R.id.recharge_et_money);
		commitButton = (Button) findViewById(R.id.bt_recharge_commit);
		tenpayCheckBox = (CheckBox) findViewById(R.id.recharge_cb_cft);
		gfbCheckBox = (CheckBox) findViewById(R.id.recharge_cb_gfb);
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.recharge);
	}

	@Override
	protected final void initListeners() {
		String title = "充值";
		setTitleText(title);
	}

	@Override
	protected final void initData() {
		tenpayLayout.setOnClickListener(this);
		gfbLayout.setOnClickListener(this);
		// onViewClicked has no case for the amount field, so its clicks do nothing there.
		moneyInput.setOnClickListener(this);
		commitButton.setOnClickListener(this);
		moneyInput.addTextChangedListener(new MoneyTextWatcher(this));
	}

	@Override
	protected final void onPreInit() {
	}

	@Override
	protected final void onLoginSuccess() {
		openWebPay();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			openWebPay();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
