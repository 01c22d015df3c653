/*
 * Lets the user enter or edit a bank card. The bank, province and city are picked from
 * single-choice dialogs, while the branch and card number are typed, and the result is sent as a
 * BankReq. Bank names come from a string-array resource. Regions come from CityDao: provinces are
 * looked up under the code "CN" and cities under the chosen province's code. provinceIndex,
 * cityIndex and bankTypeIndex hold the picks (-1 for none) and feed both the dialogs' checked rows
 * and the submit checks. initData prefills every field and index from a Bank passed in the intent,
 * and that Bank also switches the request from add to edit.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.adapter.ChoiceAdapter;
import com.quarora.easyinvest.mycount.bean.Bank;
import com.quarora.easyinvest.mycount.bean.BankReq;
import com.quarora.easyinvest.mycount.bean.CityInfo;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.CityDao;

import java.util.List;

public class AddBankCardActivity extends BaseActivity {
	/**
	 * Values for the "action" intent extra; initData uses them only to choose the title.
	 */
	public static int ACTION_EDIT = 11;
	public static int ACTION_ADD = 12;

	/**
	 * Card being edited, read from the "bank" extra; null means a new card, and non-null makes
	 * submit send its b_id to the edit URL.
	 */
	private Bank bank;

	ChoiceAdapter provinceAdapter;
	ChoiceAdapter cityAdapter;
	ChoiceAdapter bankTypeAdapter;
	Dialog dialog;
	private Button commitButton;
	TextView bankNameView;
	TextView provinceView;
	TextView cityView;
	private TextView nameView;
	private EditText branchEdit;
	EditText cardNumEdit;
	List<CityInfo> provinces;
	List<CityInfo> cities;
	String[] bankTypes;

	AlertDialog cityDialog;
	private CityDao regionLoader;
	private AlertDialog provinceDialog;
	private AlertDialog bankTypeDialog;
	/**
	 * -1 means nothing picked; submitBankCard refuses to send until all three are set, and the
	 * dialogs use the same values as their checked row.
	 */
	int provinceIndex = -1;
	int cityIndex = -1;
	int bankTypeIndex = -1;

	/**
	 * Static, so it is shared by every instance; initData overwrites it from the intent,
	 * defaulting to ACTION_ADD.
	 */
	public static int action = ACTION_ADD;
	boolean busy = false;

	// //////////////////////////点击事件//////////////////////////////
	@Override
	protected final void onViewClicked(View v) {
		switch (v.getId()) {
		case R.id.add_bankcard_type:
			// The bank dialog is built once and reused, so its checked row comes from
			// bankTypeIndex at the time it was built.
			if (bankTypeDialog == null) {
				if (bankTypes == null) {
					bankTypes = getResources().getStringArray(R.array.bank_type);
				}
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				BankTypeDialogListener bankTypeListener = new BankTypeDialogListener(this);
				bankTypeAdapter = new ChoiceAdapter(
						bankTypes, this, bankTypeIndex);
				builder.setSingleChoiceItems(bankTypeAdapter,
						bankTypeIndex, bankTypeListener);
				bankTypeDialog = builder.create();

			}
			bankTypeDialog.show();
			break;
		case R.id.add_bankcard_provice:
			// Provinces are the regions whose parent code is "CN"; the loader is kept so onDestroy
			// can close it.
			if (provinces == null) {
				regionLoader = CityDao.getInstance(this);
				provinces = regionLoader.queryCitiesBySuperCode("CN");
			}
			if (provinceDialog == null) {
				AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
				// Dialog rows are the cant_name values in query order, so a row index is also an
				// index into provinces.
				String[] items = new String[provinces.size()];
				for (int i = 0; i < provinces.size(); i++) {
					items[i] = provinces.get(i).cant_name;
				}
				CityPickerListener listener = new CityPickerListener(this);
				provinceAdapter = new ChoiceAdapter(items, this,
						provinceIndex);
				builder2.setSingleChoiceItems(provinceAdapter, provinceIndex,
						listener);
				provinceDialog = builder2.create();
			}
			provinceDialog.show();
			break;

		case R.id.add_bankcard_city:
			showCityPicker();
			break;

		case R.id.add_bankcard_commit:
			submitBankCard();
			break;
		default:
			break;
		}

	}

	private void showCityPicker() {
		// The city dialog is cached until another province is picked (CityPickerListener drops it).
		if (cityDialog == null) {
			// With no province chosen the tap is ignored, since cities are looked up by the
			// province's code.
			if (provinceIndex == -1) {
				return;
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			String provinceCode = provinces
					.get(provinceIndex).getCant_code();
			if ((provinceCode == null) || (provinceIndex != -1)) {
				cities = regionLoader.queryCitiesBySuperCode(provinces
						.get(provinceIndex).cant_code);
			} else {
				cities = regionLoader.queryCitiesBySuperCode(provinceCode);
			}
			// Rows keep the query order of cities, so cityIndex maps back to the row the user
			// tapped.
			String[] items = new String[cities.size()];
			for (int i = 0; i < cities.size(); i++) {
				items[i] = cities.get(i).cant_name;
			}
			CityDialogClickListener listener = new CityDialogClickListener(this);
			cityAdapter = new ChoiceAdapter(items, this, cityIndex);
			builder.setSingleChoiceItems(cityAdapter, cityIndex, listener);
			cityDialog = builder.create();
		}
		cityDialog.show();
	}

	private void submitBankCard() {
		// isPass turns true only when every field is set and the card number, with spaces removed,
		// is 15 to 19 characters long; the checks stop at the first failure and report it in a
		// toast.
		boolean isPass = false;
		// 检查信息
		if (bankTypeIndex == -1) {
			Toast.makeText(this, "请选择开户银行", Toast.LENGTH_SHORT).show();
		} else if (provinceIndex == -1) {
			Toast.makeText(this, "请选择省份", Toast.LENGTH_SHORT).show();
		} else if (cityIndex == -1) {
			Toast.makeText(this, "请选择市", Toast.LENGTH_SHORT).show();
		} else if (org.apache.commons.lang.StringUtils.isEmpty(branchEdit.getText().toString().trim())) {
			Toast.makeText(this, "请输入开户支行", Toast.LENGTH_SHORT).show();
		} else if (org.apache.commons.lang.StringUtils.isEmpty(AppUtil.removeSpaces(cardNumEdit.getText().toString()
				.trim()))) {
			Toast.makeText(this, "请输入银行卡号", Toast.LENGTH_SHORT).show();
		} else {
			// Example: "6222 0211 0000 1234" becomes 16 characters and passes, while 14 or 20
			// characters show the wrong-number toast.
			if (AppUtil.removeSpaces(cardNumEdit.getText().toString()
					.trim()).length() <= 19 ) {
				if (AppUtil.removeSpaces(cardNumEdit.getText().toString()
						.trim()).length() >= 15) {
					isPass = true;
				}
			}
			if (!isPass) {
				Toast.makeText(this, "请输入正确银行卡号", Toast.LENGTH_SHORT).show();
			}
		}

		if (isPass) {
			// 提交
			AddBankCardResultCallback callback = new AddBankCardResultCallback(this);
			BankReq bankReq = new BankReq();
			// Bank, province and city are sent as the text shown in their views, not as indexes or
			// region codes.
			bankReq.setBank_name(bankNameView.getText().toString());
			bankReq.setProvince(provinceView.getText().toString());
			bankReq.setCity(cityView.getText().toString());
			bankReq.setBranch_name(branchEdit.getText().toString().trim());
			bankReq.setBank_num(AppUtil.removeSpaces(cardNumEdit
					.getText().toString().trim()));
			// The add URL is the default; editing an existing card switches to the edit URL and
			// carries its b_id.
			int url = R.string.bankAddUrl;
			if (bank != null) {
				bankReq.setB_id(bank.getB_id());
				url = R.string.bankEditUrl;
			}

			// The reply is parsed as ResultRes and handled by AddBankCardResultCallback.
			requestData(new RequestPacket(url, ResultRes.class,
					this, bankReq), callback, true);
		}

	}

	@Override
	protected final void initViews() {
		commitButton = ((Button) findViewById(R.id.add_bankcard_commit));
		bankNameView = ((TextView) findViewById(R.id.add_bankcard_type));
		provinceView = ((TextView) findViewById(R.id.add_bankcard_provice));
		cityView = ((TextView) findViewById(R.id.add_bankcard_city));
		nameView = ((TextView) findViewById(R.id.add_bankcard_tv_name));
		branchEdit = ((EditText) findViewById(R.id.add_bankcard_et_bankbranch));
		cardNumEdit = ((EditText) findViewById(R.id.add_bankcard_et_cardnum));
		// The account holder line is filled only when a user is logged in.
		if(MyApplication.getInstance().getUserInfo()!=null){
			nameView.setText("开户名：" + MyApplication.getInstance().getUserInfo().getReal_name());
		}
	}

	@Override
	protected final void onPreInit() {

	}

	/**
	 * After login succeeds the pending submission is retried, running all the checks again.
	 */
	@Override
	protected final void onLoginSuccess() {
		// 提交
		submitBankCard();
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.add_bankcard_activity);
	}

	@Override
	protected final void initListeners() {
		bankNameView.setOnClickListener(this);
		provinceView.setOnClickListener(this);
		cityView.setOnClickListener(this);
		commitButton.setOnClickListener(this);

		cardNumEdit.setOnKeyListener(new AddBankCardKeyListener(this));
		cardNumEdit.addTextChangedListener(new AddBankCardTextWatcher(this));

	}

	@Override
	protected final void initData() {
		bank = (Bank)getIntent().getSerializableExtra("bank");
		action = getIntent().getIntExtra("action", ACTION_ADD);
		// Prefill: each stored name is matched against the loaded lists to restore its index, so
		// the dialogs and the submit checks see the existing selection.
		if (bank != null) {
			Bank temp = bank;
			// 回显
			branchEdit.setText(temp.getBranch_name());
			cardNumEdit.setText(temp.getBank_num());
			try {
				bankNameView.setText(temp.getBank_name());
				if (bankTypes == null)
					bankTypes = getResources().getStringArray(
							R.array.bank_type);
				// A stored name that is not in the list selects the first bank.
				if (bankTypes.length > 0) {
					bankTypeIndex = Math.max(0, java.util.Arrays.asList(bankTypes).indexOf(temp.getBank_name()));
				}

				provinceView.setText(temp.getProvince());
				if (provinces == null) {
					regionLoader = CityDao.getInstance(this);
					provinces = regionLoader
							.queryCitiesBySuperCode("CN");
				}
				// A province name with no match leaves provinceIndex at -1; the city lookup below
				// then throws, and the catch ends the prefill with no city index.
				int i = 0;
				for (i = 0; i < provinces.size(); i++) {
					if (provinces.get(i).getCant_name()
							.equals(temp.getProvince())) {
						provinceIndex = i;
						break;
					}
				}
				cityView.setText(temp.getCity());
				// On a first load cities is still null here, so the stored province's code picks
				// the city list.
				if (cities == null) {
					cities = regionLoader
							.queryCitiesBySuperCode(provinces.get(provinceIndex).getCant_code());
				}

				for (i = 0; i < cities.size(); i++) {
					if (cities.get(i).cant_name
							.equals(temp.getCity())) {
						cityIndex = i;
						break;
					}
				}

				// The city view is enabled only when the stored province was found.
				if (provinceIndex != -1) {
					cityView.setEnabled(true);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The title follows the action extra; any other value leaves it unset.
		if (action == ACTION_ADD) {
			setTitleText("添加银行卡");
		} else if (action == ACTION_EDIT) {
			setTitleText("编辑银行卡");
		}
	}

	@Override
	protected void onDestroy() {
		// regionLoader is set only once provinces have been loaded, so it can still be null here.
		if (regionLoader != null) {
			regionLoader.close();
		}
		super.onDestroy();
	}

}
