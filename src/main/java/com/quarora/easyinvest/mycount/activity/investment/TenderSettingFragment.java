/*
 * Builds an automatic bidding plan from a form and submits it. A click on the product tab or on
 * one of the four term tabs flips that tab's flag, mirrors it as the view's selected state, and
 * adds or removes a code in bidTypes or projectDays. The add-plan button validates the reserve
 * amount, the per-bid amount and both lists, then sends an AutoTenderRequest with a
 * TenderSettingCallback. resetForm clears the amounts and term choices but keeps the product
 * choice. The Refreshable passed to newInstance is kept in a static field shared by every
 * instance.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseFragment;
import com.quarora.easyinvest.mycount.DecimalInputWatcher;
import com.quarora.easyinvest.mycount.activity.recharge.YBRecharge;
import com.quarora.easyinvest.mycount.bean.AutoTenderRequest;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;

import java.util.ArrayList;

/**
 * 投标设置
 */
public class TenderSettingFragment extends BaseFragment {

	/**
	 * Each term flag pairs with one code in projectDays; the toggle cases and resetForm keep the
	 * flag and the list membership in step.
	 */
	private boolean halfMonthSelected = false;
	private boolean oneMonthSelected = false;
	private boolean threeMonthSelected = false;
	private boolean sixMonthSelected = false;
	
	/**
	 * Starts false, but initViews sets it to true together with the "4" entry in bidTypes.
	 */
	private boolean dybSelected = false;//定盈宝

	/**
	 * Sent as bid_type; "4" is the only code this class ever adds.
	 */
	private ArrayList<String> bidTypes = new ArrayList<String>();
	/**
	 * Holds "0.5", "1", "3" and "6" for the half, one, three and six month tabs, in the order they
	 * were tapped.
	 */
	private ArrayList<String> projectDays = new ArrayList<String>();

	private TextView balanceText;
	private EditText retainMoneyEdit;
	private EditText tenderCountEdit;

	private TextView dybTab;//定盈宝
	private TextView halfMonthTab;
	private TextView oneMonthTab;
	private TextView threeMonthTab;
	private TextView sixMonthTab;
	private Button addPlanButton;

	/**
	 * Static, so each newInstance call replaces the listener for all instances, and the value
	 * outlives any single fragment.
	 */
	static Refreshable listener;

	/**
	 * 每次创建都返回新的实例
	 */
	public static final TenderSettingFragment newInstance(Refreshable listener) {
		TenderSettingFragment fragment = new TenderSettingFragment();
		TenderSettingFragment.listener = listener;
		return fragment;
	}

	@Override
	protected View createContentView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.fg_tender_setting, null, false);
	}

	@Override
	protected void onViewClicked(View v) {
		boolean valid = true;
		switch (v.getId()) {
		case R.id.rl_tender_recharge:
			startActivity(new Intent(getActivity(), YBRecharge.class));
			AppUtil.playEnterAnimation(getActivity());
			com.b.a.f.a(getActivity(), "account_available");
			break;
		
		case R.id.tv_auto_tender_dyb:
			// Only the product tab hides the keyboard; the term tabs leave it as it is.
			AppUtil.hideKeyboard(getActivity());
			dybSelected = !dybSelected;
			dybTab.setSelected(dybSelected);
			if (dybSelected) {//选中
				bidTypes.add("4");
			} else {
				// remove(Object) drops one matching entry. Because the flag alternates with every
				// tap, the list never holds more than one "4".
				bidTypes.remove("4");
			}
			break;
		case R.id.tv_auto_tender_half_month:
			halfMonthSelected = !halfMonthSelected;
			halfMonthTab.setSelected(halfMonthSelected);
			if (halfMonthSelected) {//选中
				// For example, tapping half-month twice adds "0.5" and then removes it, leaving
				// projectDays as it was.
				projectDays.add("0.5");
			} else {
				projectDays.remove("0.5");
			}
			break;
		case R.id.tv_auto_tender_one_month:
			oneMonthSelected = !oneMonthSelected;
			oneMonthTab.setSelected(oneMonthSelected);
			if (oneMonthSelected) {
				projectDays.add("1");
			} else {
				projectDays.remove("1");
			}
			break;
		case R.id.tv_auto_tender_three_month:
			threeMonthSelected = !threeMonthSelected;
			threeMonthTab.setSelected(threeMonthSelected);
			if (threeMonthSelected) {
				projectDays.add("3");
			} else {
				projectDays.remove("3");
			}
			break;
		case R.id.tv_auto_tender_six_month:
			sixMonthSelected = !sixMonthSelected;
			sixMonthTab.setSelected(sixMonthSelected);
			if (sixMonthSelected) {
				projectDays.add("6");
			} else {
				projectDays.remove("6");
			}
			break;
		case R.id.bt_add_plan:
			// The checks run in this order: reserve amount, presence of the per-bid amount, the
			// 100 rule, bid types, then terms. Only the first failure is reported.
			if (TextUtils.isEmpty(retainMoneyEdit.getText().toString().trim())) {
				Toast.makeText(context, "请输账户保留金额", Toast.LENGTH_SHORT).show();
				valid = false;
			} else {
				String count = tenderCountEdit.getText().toString().trim();
				if (!TextUtils.isEmpty(count)) {
					// The amount must be at least 100 and an exact multiple of 100: 300 passes,
					// 250 fails (remainder 50), and 50 fails on the minimum.
					if (Double.parseDouble(count) < 100 || Double.parseDouble(count) % 100 != 0) {
						Toast.makeText(context, "每次投标金额不能小于100且是100的整数倍", Toast.LENGTH_SHORT).show();
						valid = false;
					} else {
						if (bidTypes.size() <= 0) {
							Toast.makeText(context, "请选择投标类型", Toast.LENGTH_SHORT).show();
							valid = false;
						} else {
							if (projectDays.size() <= 0) {
								Toast.makeText(context, "请选择投资期限", Toast.LENGTH_SHORT).show();
								valid = false;
							}
						}
					}
				} else {
					Toast.makeText(context, "请输入每次投标金额", Toast.LENGTH_SHORT).show();
					valid = false;
				}
			}

			if (valid) {
				TenderSettingCallback callback = new TenderSettingCallback(this);
				AutoTenderRequest body = new AutoTenderRequest();

				// Both amounts are read again from the fields and trimmed; the reserve amount is
				// checked only for being non-empty.
				body.setBid_reserved_money(retainMoneyEdit.getText().toString().trim());
				body.setBid_money(tenderCountEdit.getText().toString().trim());
				body.setBid_type(bidTypes);
				body.setBid_project_day(projectDays);

				RequestPacket requestData = new RequestPacket(R.string.auto_tender_setting_url, ResultRes.class,
						context, body);
				requestData(requestData, callback, false);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void initViews(View view) {
		RelativeLayout rechargeRl = (RelativeLayout) view.findViewById(R.id.rl_tender_recharge);
		balanceText = (TextView) view.findViewById(R.id.tv_available_balance);
		// The balance is read once, when the views are built, and shown with a yuan sign and no
		// reformatting.
		balanceText.setText("￥" + MyApplication.getInstance().getUserInfo().getReal_money());
		retainMoneyEdit = (EditText) view.findViewById(R.id.et_account_retain_money);
		tenderCountEdit = (EditText) view.findViewById(R.id.et_tender_count);
		// Only the reserve field gets the decimal input watcher; the per-bid field is filtered
		// only by the click-time check.
		retainMoneyEdit.addTextChangedListener(new DecimalInputWatcher(retainMoneyEdit));

		dybTab = (TextView) view.findViewById(R.id.tv_auto_tender_dyb);
		halfMonthTab = (TextView) view.findViewById(R.id.tv_auto_tender_half_month);
		oneMonthTab = (TextView) view.findViewById(R.id.tv_auto_tender_one_month);
		threeMonthTab = (TextView) view.findViewById(R.id.tv_auto_tender_three_month);
		sixMonthTab = (TextView) view.findViewById(R.id.tv_auto_tender_six_month);
		addPlanButton = (Button) view.findViewById(R.id.bt_add_plan);

		rechargeRl.setOnClickListener(this);
		dybTab.setOnClickListener(this);
		// The list is a field that can outlive the view, so it is cleared before "4" is added;
		// this leaves a single entry even if views are built again on the same instance.
		dybSelected = true;
		dybTab.setSelected(dybSelected);
		bidTypes.clear();
		bidTypes.add("4");//默认投定盈宝
		halfMonthTab.setOnClickListener(this);
		oneMonthTab.setOnClickListener(this);
		threeMonthTab.setOnClickListener(this);
		sixMonthTab.setOnClickListener(this);
		addPlanButton.setOnClickListener(this);
	}

	@Override
	protected void onLoginSuccess() {
	}

	@Override
	protected void onRetry() {
	}

	@Override
	protected void initData() {
	}

	/**
	 * Leaves dybSelected and bidTypes untouched, so the product choice survives a reset while the
	 * terms must be picked again.
	 */
	protected final void resetForm() {
		tenderCountEdit.setText("");
		retainMoneyEdit.setText("");
		halfMonthSelected = false;
		oneMonthSelected = false;
		threeMonthSelected = false;
		sixMonthSelected = false;
		
		halfMonthTab.setSelected(halfMonthSelected);
		oneMonthTab.setSelected(oneMonthSelected);
		threeMonthTab.setSelected(threeMonthSelected);
		sixMonthTab.setSelected(sixMonthSelected);
		// Clearing the list keeps it consistent with the four flags just set to false.
		projectDays.clear();
	}
}
