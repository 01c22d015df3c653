/*
 * Shows the vip fee and applies for vip membership. initData requests the fee, and showVipCost
 * displays it. Tapping commit parses the displayed fee and calls applyVip. A logged-out user is
 * sent to LoginActivity (request 11), a user of type "0" is sent to TradingCenter with the fee
 * (request tradeRequestCode), and any other user is told they are already vip and the screen
 * finishes with RESULT_OK. onActivityResult resumes the flow: a successful login calls applyVip
 * again, and a successful trade sends the transaction password to the vip URL once it is filled in
 * and the agreement is checked.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.base.TradeType;
import com.quarora.easyinvest.base.TradingCenter;
import com.quarora.easyinvest.mycount.activity.investment.FindBackTransPwdActivity;
import com.quarora.easyinvest.mycount.bean.RequestVip;
import com.quarora.easyinvest.mycount.bean.ResponseVipCost;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;

public class ApplyVipSecondActivity extends BaseActivity {
	private final String tag = "ApplyVipSecondActivity";
	TextView priceView;
	TextView titleView;
	private EditText transPwdEdit;
	private CheckBox agreeCheck;
	private TextView forgetPwdView;
	private TextView protocolView;
	private Button commitButton;
	/**
	 * Must equal the literal 123 matched in onActivityResult.
	 */
	private int tradeRequestCode = 123;
	

	private void applyVip(double cost) {
		UserInfo login = MyApplication.getInstance().getUserInfo();
		if(login==null){
			Intent intent=new Intent(this, LoginActivity.class);
			startActivityForResult(intent, 11);
			AppUtil.playEnterAnimation(this);
			return;
		}
	    String userType = login.getUser_type();
	    // Only user type "0" goes on to payment; any other type is treated as already vip.
	    if("0".equals(userType))
	    {
	        Intent intent = new Intent(this, TradingCenter.class);
	        intent.putExtra("trade_type", TradeType.TRADETYPE_VIP.ordinal());
	        intent.putExtra("trade_check_vip_status", false);
	        intent.putExtra("trade_money", cost);
	        startActivityForResult(intent, tradeRequestCode);
	    }
	    else
	    {
	    	Toast.makeText(getApplicationContext(), "您已是vip会员。", Toast.LENGTH_SHORT).show();
	    	this.setResult(Activity.RESULT_OK);
			this.finish();
			AppUtil.playExitAnimation(this);
	    }
	}

	// Shows the vip cost; an empty value falls back to the default price
	final void showVipCost(String cost) {
		// Example: "" becomes "188" with the plain fee label, while "0", like any value at or
		// below zero, keeps its value and gets the discount-period label.
		if (TextUtils.isEmpty(cost)) {
			cost = "188";
		}
		if (AppUtil.toDouble(cost) <= 0.0) {
			titleView.setText("费用（优惠期）:");
		} else {
			titleView.setText("费用:");
		}
		priceView.setText(cost);
	}

	@Override
	protected final void onViewClicked(View v) {
		switch (v.getId()) {
		case R.id.appvip_bt_commit:
			// If the fee text is empty or not a number, parsing throws and the server-busy toast
			// shows instead of applying.
			try {
				applyVip(Double.parseDouble(priceView.getText().toString().trim()));
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "服务器忙碌，请稍后再试", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.apply_vip_forget_pwd:
			startActivity(new Intent(appContext, FindBackTransPwdActivity.class));
			AppUtil.playEnterAnimation(this);
			com.b.a.f.a(this, "account_transitionPwd");
			break;
		case R.id.apply_vip_protocal:
			Intent intent=new Intent(this, UserProtocal.class);
			intent.putExtra("title", " vip用户协议");
			intent.putExtra("textRid", R.string.vip_protocal);
			startActivity(intent);
			AppUtil.playEnterAnimation(this);
			break;
		default:
			break;
		}
	}

	@Override
	protected final void initViews() {
		this.priceView = ((TextView) findViewById(R.id.apply_vip_price));
		this.titleView = ((TextView) findViewById(R.id.apply_vip_title));
		this.transPwdEdit = ((EditText) findViewById(R.id.apply_vip_trans_pwd));
		this.agreeCheck = ((CheckBox) findViewById(R.id.apply_vip_cb));
		this.forgetPwdView = ((TextView) findViewById(R.id.apply_vip_forget_pwd));
		this.protocolView = ((TextView) findViewById(R.id.apply_vip_protocal));
		this.commitButton = ((Button) findViewById(R.id.appvip_bt_commit));
		
		
	}

	@Override
	protected final void onPreInit() {
		
	}

	@Override
	protected final void onLoginSuccess() {
		
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.apply_vip_second);
	}

	@Override
	protected final void initListeners() {
		this.commitButton.setOnClickListener(this);
		this.forgetPwdView.setOnClickListener(this);
		this.protocolView.setOnClickListener(this);

	}

	@Override
	protected final void initData() {
		setTitleText("申请vip");
		// The fee reply is handled by VipCostCallback.
		VipCostCallback callback = new VipCostCallback(this);
		requestData(new RequestPacket(R.string.vipCostUrl,
				ResponseVipCost.class, appContext, null) ,callback,true);
		
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
			// Other result codes are ignored; super runs in every case.
			if (resultCode == Activity.RESULT_OK) {
				switch(requestCode){

				case 11:
					// After login applyVip runs again with a cost of 0, which is the trade_money
					// TradingCenter then receives.
					applyVip(0);
					break;
				case 123:
		            VipApplyCallback callback=new VipApplyCallback(this);

		            // The password and agreement are checked only after the trade screen returns
		            // OK; if either is missing a toast shows and nothing is sent.
		            String transPwd = transPwdEdit.getText().toString().trim();
		            if(TextUtils.isEmpty(transPwd)){
		            	Toast.makeText(appContext, "请输入交易密码！", Toast.LENGTH_SHORT).show();            	
		            }else{
		            	if(!agreeCheck.isChecked()){
		            		Toast.makeText(appContext, "请同意vip用户协议！", Toast.LENGTH_SHORT).show();     
		            	}else{
		            		RequestVip reqData=new RequestVip();
		            		reqData.setPay_passwd(transPwd);
				            requestData(new RequestPacket(R.string.vipUrl, ResultRes.class, appContext, reqData), callback,true);
		            	}
		            }	
					break;
				}
				}
			super.onActivityResult(requestCode, resultCode, intent);
		}
}
