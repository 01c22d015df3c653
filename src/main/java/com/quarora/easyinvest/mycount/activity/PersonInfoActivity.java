/*
 * Shows the logged-in user's profile from the application-wide UserInfo and lets the user edit
 * sex, marriage status and income level through one shared dropdown popup. On every onStart,
 * refreshUserInfo maps the stored codes to icons and labels. A dropdown click records the field
 * being edited in currentDropdownId, and onItemSelected writes the chosen text and its position
 * (as the view's tag) into that field. saveInfo sends those tags as a PersonInfoReq only after a
 * selection has been made, and onLoginSuccess repeats the save after a relogin. The apply-VIP row
 * starts TradingCenter for a result, and any RESULT_OK return opens ApplyVipSecondActivity.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.adapter.OnItemSelectListener;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.base.TradeType;
import com.quarora.easyinvest.base.TradingCenter;
import com.quarora.easyinvest.mycount.bean.PersonInfoReq;
import com.quarora.easyinvest.mycount.bean.PersonInfoRes;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;
import com.quarora.easyinvest.view.DropdownPopup;

import java.util.List;

public class PersonInfoActivity extends BaseActivity implements OnItemSelectListener {
	/** user vip level icon */
	private ImageView levelIcon;
	
	/** "applyVip" button (layout used for the pre-applyVip state) */
	private LinearLayout applyVipLayout;
	
	/** invest score */
	private TextView investScoreText;
	
	/** user's fengfanbi num */
	private TextView rfbNumText;
	
	/** riskTest button (layout used ) */
	private LinearLayout riskTestLayout;
	
	/** user's sex value */
	private TextView sexValue;
	
	/** user's marriage value */
	private TextView marriageValue;
	
	/** user's income level value */
	private TextView incomeValue;
	
	/** buttons for showing the dropdow selections */
	private ImageButton sexDropdown, marriageDropdown, incomeDropdown;
	
	/** button to save the personal info */
	private Button saveButton;
	
	/** dropdown selection popup */
	private DropdownPopup dropdownPopup;
	
	/** record the current dropdown id */
	private int currentDropdownId;
	
	/** risk type text view */
	private TextView riskTypeText;
	
	/** apply vip clickable row */
	private RelativeLayout applyVipRow;
	
	/** risk test clickable row */
	private RelativeLayout riskTestRow;
	
	/** test button with text varied with status of test */
	private Button riskTestButton;
	
	/** flag for whether user info has changed */
	private boolean infoChanged = false;
	
	/** request code for apply vip activity */
	private int applyVipRequestCode = 122;
	
	/** show the dropdown popup below the target view */
	private void showDropdown(View target) {
		// The popup takes the target's width so the list lines up under the value text it edits.
		dropdownPopup.setWidth(target.getWidth());
		dropdownPopup.showAsDropDown(target);
	}
	
	/** perform a save */
	private void saveInfo() {
		// infoChanged is set only by onItemSelected. Pressing save before any dropdown choice just
		// shows a "no changes" toast.
		if (infoChanged) {
			PersonInfoReq personInfoReq = new PersonInfoReq();
			
			// Each tag holds the Integer position stored by onItemSelected, or null when that
			// field was not picked this session. Null fields are left unset in the request.
			Object incomeLevel = incomeValue.getTag();
			Object marriageType = marriageValue.getTag();
			Object userSex = sexValue.getTag();
			
			if (incomeLevel != null) {
				// Income is sent one-based: position 0 becomes "1" and position 2 becomes "3",
				// matching the "1" to "5" codes that refreshUserInfo reads.
				personInfoReq.setIncome_level(((Integer) incomeLevel + 1) + "");
			}
			
			if (marriageType != null) {
				// Marriage and sex are sent as the raw zero-based position, with no offset.
				personInfoReq.setMarry_type(marriageType + "");
			}
			
			if (userSex != null) {
				personInfoReq.setUser_sex(userSex + "");
			}
			
			PersonInfoSaveCallback infoSaveCallback = new PersonInfoSaveCallback(this, personInfoReq);
			
			// The callback receives the same request object that is sent, so it has the submitted
			// values once the response arrives.
			super.requestData(new RequestPacket<PersonInfoRes>(R.string.setInfoUrl,
					PersonInfoRes.class, appContext, personInfoReq), infoSaveCallback, true);
		} else {
			Toast.makeText(appContext, "信息没有修改", Toast.LENGTH_SHORT).show();
		}
	}
	
	/** update the view with user values */
	final void refreshUserInfo() {
		// With no stored user, nothing on screen is updated.
		UserInfo userInfo = MyApplication.getInstance().getUserInfo();
		
		if (userInfo != null) {
			// userType of this time, for determination for whether to
			// display "applyVip" button
			String userType = userInfo.getUser_type();
			
			// Each user type picks a level icon and whether the apply-VIP entry is shown and
			// clickable. Only the first branch shows it; an unknown type is logged and leaves the
			// views as they were.
			if (AppConfig.statusSuccess.equals(userType)) {
				// may apply for vip
				levelIcon.setImageResource(R.drawable.common_level);
				applyVipLayout.setVisibility(View.VISIBLE);
				applyVipRow.setClickable(true);
			} else if ("2".equals(userType)) {
				levelIcon.setImageResource(R.drawable.common_level);
				applyVipLayout.setVisibility(View.GONE);
				applyVipRow.setClickable(false);
			} else if ("4".equals(userType)) {
				// diamond
				levelIcon.setImageResource(R.drawable.diamond_level);
				applyVipLayout.setVisibility(View.GONE);
				applyVipRow.setClickable(false);
			} else if (AppConfig.statusFailed.equals(userType)) {
				// vip
				levelIcon.setImageResource(R.drawable.vip_levle);
				applyVipLayout.setVisibility(View.GONE);
				applyVipRow.setClickable(false);
			} else if ("6".equals(userType)) {
				// crown
				levelIcon.setImageResource(R.drawable.crown_level);
				applyVipLayout.setVisibility(View.GONE);
				applyVipRow.setClickable(false);
			} else {
				Logger.logError(getClass().getSimpleName(), "unknown user type");
			}
			
			// set investScore
			if (org.apache.commons.lang.StringUtils.isEmpty(userInfo.getUser_jc())) {
				investScoreText.setText("0");
			} else {
				investScoreText.setText(userInfo.getUser_jc());
			}
			
			// set Rfb number
			rfbNumText.setText(userInfo.getUser_jfb());
			
			// set risk type
			String riskType = userInfo.getRisk_type();
			// A risk type that matches none of the four codes leaves both the label and the button
			// text unchanged.
			if ("undefined".equals(riskType)) {
				riskTypeText.setText("未测试");
				riskTestButton.setText("测试");
			} else if ("bao".equals(riskType)) {
				riskTypeText.setText("保守型");
				riskTestButton.setText("重测");
			} else if ("jin".equals(riskType)) {
				riskTypeText.setText("进取型");
				riskTestButton.setText("重测");
			} else if ("wen".equals(riskType)) {
				riskTypeText.setText("稳健型");
				riskTestButton.setText("重测");
			}
			
			// set income level
			String incomeLevel = userInfo.getIncome_level();
			// Income codes outside "1" to "5", or null, keep whatever text the view already shows.
			if ("1".equals(incomeLevel)) {
				incomeValue.setText(getString(R.string.person_imcone_stage1));
			} else if ("2".equals(incomeLevel)) {
				incomeValue.setText(getString(R.string.person_imcone_stage2));
			} else if ("3".equals(incomeLevel)) {
				incomeValue.setText(getString(R.string.person_imcone_stage3));
			} else if ("4".equals(incomeLevel)) {
				incomeValue.setText(getString(R.string.person_imcone_stage4));
			} else if ("5".equals(incomeLevel)) {
				incomeValue.setText(getString(R.string.person_imcone_stage5));
			}
			
			// set user sex
			String sex = userInfo.getUser_sex();
			// Sex and marriage use their own code sets. Unknown codes leave the existing text
			// untouched.
			if ("0".equals(sex)) {
				sexValue.setText(getString(R.string.person_sex_man));
			} else if ("1".equals(sex)) {
				sexValue.setText(getString(R.string.person_sex_woman));
			}
			
			// set marriage info
			String marriage = userInfo.getMarry_type();
			if ("1".equals(marriage)) {
				marriageValue.setText(getString(R.string.person_marriage_yes));
			} else if ("0".equals(marriage)) {
				marriageValue.setText(getString(R.string.person_marriage_no));
			} else if ("2".equals(marriage)) {
				marriageValue.setText(R.string.person_marriage_divorce);
			}
			
		}
	}

	@Override
	public final void onItemSelected(int position) {
		// get the item list
		List<String> items = dropdownPopup.getAdapter().getItems();
		if (items != null) {
			infoChanged = true;
			
			switch (currentDropdownId) {
			// currentDropdownId is always the arrow button's id, even when the value text was
			// tapped, so one case per field is enough.
			case R.id.person_bt_income_dropdown:
				incomeValue.setText(items.get(position));
				// The zero-based position is stored as the tag; saveInfo later turns it into the
				// request value.
				incomeValue.setTag(position);
				break;

			case R.id.person_bt_marriage_dropdown:
				marriageValue.setText(items.get(position));
				marriageValue.setTag(position);
				break;
				
			case R.id.person_bt_sex_dropdown:
				sexValue.setText(items.get(position));
				sexValue.setTag(position);
				break;
				
			default:
				break;
			}
		}
	}

	@Override
	protected final void onViewClicked(View v) {
		switch (v.getId()) {
		// The request code 122 goes out with this start, and the extras select the VIP trade type
		// and turn off the VIP status check.
		case R.id.person_rl_applyvip:
			// open the apply vip activity
			Intent applyVipIntent = new Intent(this, TradingCenter.class);
			applyVipIntent.putExtra("trade_type",
									TradeType.TRADETYPE_VIP.ordinal());
			// do not check apply vip status
			applyVipIntent.putExtra("trade_check_vip_status", false);
			startActivityForResult(applyVipIntent, applyVipRequestCode);
			AppUtil.playEnterAnimation(this);
			break;
			
		case R.id.person_risk_type:
			com.b.a.f.a(this, "account_showRiskType");
			break;
			
		// open the risk test activity
		case R.id.person_bt_risk_test:
			// riskTestLayout carries this id and is bound in initData, so a tap on that layout
			// lands here.
			startActivity(new Intent(this, RiskTestActivity.class));
			AppUtil.playEnterAnimation(this);
			com.b.a.f.a(this, "account_riskTest");
			break;
			
		case R.id.person_bt_income_dropdown:
		case R.id.person_tv_income_value:
			// The single popup is created on the first dropdown click and shared by all three
			// fields. Its items are replaced on every open.
			currentDropdownId = R.id.person_bt_income_dropdown;
			if (dropdownPopup == null)
			{
				dropdownPopup = new DropdownPopup(this);
				dropdownPopup.setOnItemSelectListener(this);
			}
			
			String[] incomeSel = getResources().getStringArray(R.array.income_sel);
			
			dropdownPopup.setItems(incomeSel);
			
			showDropdown(incomeValue);
			break;
			
		case R.id.person_bt_sex_dropdown:
		case R.id.person_tv_sex_value:
			// The value text and the arrow both lead here, the same as for the income field.
			currentDropdownId = R.id.person_bt_sex_dropdown;
			if (dropdownPopup == null)
			{
				dropdownPopup = new DropdownPopup(this);
				dropdownPopup.setOnItemSelectListener(this);
			}
			
			String[] sexSel = getResources().getStringArray(R.array.sex_sel);
			
			dropdownPopup.setItems(sexSel);
			
			showDropdown(sexValue);
			break;
			
		case R.id.person_bt_marriage_dropdown:
		case R.id.person_tv_marriage_value:
			// The marriage field uses the same shared-popup path as the other two fields.
			currentDropdownId = R.id.person_bt_marriage_dropdown;
			if (dropdownPopup == null)
			{
				dropdownPopup = new DropdownPopup(this);
				dropdownPopup.setOnItemSelectListener(this);
			}
			
			String[] marriageSel = getResources().getStringArray(R.array.marrisge_sel);
			
			dropdownPopup.setItems(marriageSel);
			
			showDropdown(marriageValue);
			break;	
			
		case R.id.person_bt_save:
			saveInfo();
			break;

		default:
			break;
		}

	}

	@Override
	protected final void initViews() {
		levelIcon = (ImageView) findViewById(R.id.person_iv_level);
		applyVipLayout = (LinearLayout) findViewById(R.id.person_bt_apply_vip);
		investScoreText = (TextView) findViewById(R.id.person_invest_score);
		rfbNumText = (TextView) findViewById(R.id.person_tv_rfb_num);
		riskTestLayout = (LinearLayout) findViewById(R.id.person_bt_risk_test);
		applyVipRow = (RelativeLayout) findViewById(R.id.person_rl_applyvip);
		riskTestRow = (RelativeLayout) findViewById(R.id.person_rl_risktest);
		riskTypeText = (TextView) findViewById(R.id.person_risk_type);
		riskTestButton = (Button) findViewById(R.id.person_bt_risk_test_text);
		
		sexValue = (TextView) findViewById(R.id.person_tv_sex_value);
		marriageValue = (TextView) findViewById(R.id.person_tv_marriage_value);
		incomeValue = (TextView) findViewById(R.id.person_tv_income_value);
		sexDropdown = (ImageButton) findViewById(R.id.person_bt_sex_dropdown);
		marriageDropdown = (ImageButton) findViewById(R.id.person_bt_marriage_dropdown);
		incomeDropdown = (ImageButton) findViewById(R.id.person_bt_income_dropdown);
		// Both dropdown arrows and value texts are looked up so that either one can open the
		// popup.
		saveButton = (Button) findViewById(R.id.person_bt_save);
		
		
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.personinfo);
	}

	@Override
	protected final void initListeners() {
		// The title is set here; nothing else in this method registers listeners.
		setTitleText("会员信息");
	}

	@Override
	protected final void initData() {
		// bind listeners
		sexDropdown.setOnClickListener(this);
		marriageDropdown.setOnClickListener(this);
		incomeDropdown.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		applyVipRow.setOnClickListener(this);
		incomeValue.setOnClickListener(this);
		sexValue.setOnClickListener(this);
		marriageValue .setOnClickListener(this);
		riskTypeText.setOnClickListener(this);
		riskTestLayout.setOnClickListener(this);
	}

	@Override
	protected final void onPreInit() {
	}

	@Override
	protected final void onLoginSuccess() {
		// relogined, save the info
		saveInfo();

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only resultCode is checked, so a RESULT_OK from any request code starts the review
		// screen.
		if (resultCode == RESULT_OK) {
			// after a success apply-vip, run forward to review apply vip
			// activity
			startActivity(new Intent(this, ApplyVipSecondActivity.class));
			AppUtil.playEnterAnimation(this);
		} 
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// refresh the display every time you enter this page
		refreshUserInfo();
	}

}
