/*
 * Detail screen for one debt currently offered for transfer, received as a serialized DebtRes
 * under "data". Besides showing the record, it offers two actions. The first cancels the transfer
 * after a confirmation dialog: a DebtIDReq goes to R.string.debtDelMyDebtUrl, and
 * ZqOutCancelCallback handles the reply. The second edits the discount in
 * EditDebtDiscountActivity. When that editor returns RESULT_OK, this screen returns RESULT_OK with
 * a TYPE_FOUR edit-type extra and closes; MyZqZhongListFragment refreshes on any OK result.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.DebtIDReq;
import com.quarora.easyinvest.mycount.bean.DebtRes;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.Logger;
import com.quarora.easyinvest.view.DialogUtils;
import com.quarora.easyinvest.view.FormatMoneyTextView;

public class MyZqZhongItemActivity extends BaseActivity {

	private FormatMoneyTextView receivedMoney;
	private FormatMoneyTextView shouldReceivedMoney;
	private FormatMoneyTextView paidMoney;
	private FormatMoneyTextView oldValue;
	private FormatMoneyTextView leftValue;
	private TextView rateView;
	private TextView oldTimeView;
	private TextView newTimeView;
	private TextView discountView;
	/**
	 * Record shown on this screen. It serves as the editor's input and as the source of the debt
	 * id for cancellation, and it is null if the intent carried none.
	 */
	DebtRes debtRes;
	Dialog dialog;

	@Override
	protected void onViewClicked(View v) {
		switch (v.getId()) {
		case R.id.zqz_detail_cancel:
			// 提示是否确认要撤销转让
			dialog = DialogUtils.showUpgradeDialog(this, "温馨提示", "确定撤销转让该债权",
					"确定", "取消", true, new ZqZhongDismissClickListener(this));
			// The dialog is shown only when the helper returned one.
			if (dialog != null) {
				dialog.show();
			}
			break;
		case R.id.zqz_detail_edit_discount:
			Intent i = new Intent(this, EditDebtDiscountActivity.class);
			// The editor gets the whole record, the resource id of the update URL and TYPE_ONE.
			// Its result comes back through onActivityResult under requestCode 119.
			i.putExtra("data", debtRes);
			i.putExtra("url", R.string.debtModifyMyDebtUrl);
			i.putExtra(EditDebtDiscountActivity.EXTRA_DEBT_TYPE,
					EditDebtDiscountActivity.TYPE_ONE);
			startActivityForResult(i, requestCode);
			break;
		}
	}

	@Override
	protected void onPreInit() {
	}

	private final String tag = "MyZqZhongItemActivity";

	/**
	 * Request code for the discount editor; onActivityResult acts only on results carrying this
	 * code.
	 */
	private final int requestCode = 119;

	@Override
	protected void initViews() {
		ImageView imageview = (ImageView) findViewById(R.id.bt_title_left);
		imageview.setVisibility(View.VISIBLE);
		imageview.setOnClickListener(new ZqZhongCloseClickListener(this));
		TextView right = (TextView) findViewById(R.id.tv_title_right);
		right.setVisibility(View.VISIBLE);
		right.setText("项目结算明细");
		right.setOnClickListener(new ZqZhongDetailClickListener(this));
		LinearLayout bt = (LinearLayout) findViewById(R.id.ll_undo);
		bt.setOnClickListener(this);
		Button editBtn = (Button) findViewById(R.id.zqz_detail_edit_discount);
		editBtn.setOnClickListener(this);
		receivedMoney = (FormatMoneyTextView) findViewById(R.id.zqz_detail_received_money);
		shouldReceivedMoney = (FormatMoneyTextView) findViewById(R.id.zqz_detail_should_received_money);
		paidMoney = (FormatMoneyTextView) findViewById(R.id.zqz_detail_paid_money);
		oldValue = (FormatMoneyTextView) findViewById(R.id.zqz_detail_old_value);
		leftValue = (FormatMoneyTextView) findViewById(R.id.zqz_detail_leftvalue);
		rateView = (TextView) findViewById(R.id.zqz_detail_rate);
		oldTimeView = (TextView) findViewById(R.id.zqz_detail_oldtime);
		newTimeView = (TextView) findViewById(R.id.zqz_detail_newtime);
		discountView = (TextView) findViewById(R.id.zqz_detail_discount);
		TextView tv = (TextView) findViewById(R.id.zqz_detail_cancel);
		tv.setOnClickListener(this);
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.account_zq_zhong_detail);
	}

	@Override
	protected void initListeners() {
		this.debtRes = (DebtRes) getIntent().getSerializableExtra("data");
		DebtRes data = debtRes;
		if (data != null) {
			setTitleText(data.getProject_name());
			receivedMoney.setMoneyOrEmpty(data.getReceivedMoneyInterest());
			shouldReceivedMoney.setMoneyText(data.getReceivingMoney());
			paidMoney.setMoneyText(data.getPurchaseMoney());
			oldValue.setMoneyText(data.getDebt_price());
			leftValue.setMoneyText(data.getLeftPrincipal());
			oldTimeView.setText(data.getProject_terms());
			rateView.setText(data.getProject_rate());
			newTimeView.setText(data.getProject_left_terms());
			discountView.setText(data.getDebt_discount());
		} else {
			Logger.logError(tag, "import paramter data is null...");
		}
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void onLoginSuccess() {
		// A login success sends the cancel request again, so after login this screen retries only
		// that action.
		requestCancelDebt();
	}

	final void requestCancelDebt() {
		DebtIDReq req = new DebtIDReq();
		// Without a record, the request is still sent, just with no debt id set.
		if (debtRes != null) {
			req.setDebt_id(debtRes.getDebt_id());
		}
		RequestPacket rp = new RequestPacket(R.string.debtDelMyDebtUrl,
				ResultRes.class, this, req);
		requestData(rp, callback, true);
	}

	/**
	 * Created with this activity instance at construction and reused for every cancel request.
	 */
	ActivityCallback<ResultRes> callback = new ZqOutCancelCallback(this);

	@Override
	protected void onActivityResult(int _requestCode, int resultCode, Intent data) {
		// Only an OK result from the discount editor is forwarded to the caller; super still runs
		// for every result.
		if (resultCode == Activity.RESULT_OK) {
			if (_requestCode == requestCode) {
				Intent resultIntent = new Intent();
				resultIntent
						.putExtra(BuyFinanceRightFrag.EXTRA_EDIT_DEBT_TYPE,
								BuyFinanceRightFrag.TYPE_FOUR);
				setResult(RESULT_OK, resultIntent);
				finish();
			}
		}
		super.onActivityResult(_requestCode, resultCode, data);
	}
}
