/*
 * Shows an order form filled in from a RechargeOrderRes passed in the launching intent and from
 * the signed-in user's id, and routes the order button to a PayClickListener. initViews binds the
 * fields, initListeners reads the intent extra and fills the trade number, merchant customer id
 * and merchant id, and initData wires the button. The fields must be bound before initListeners
 * fills them. Results on request code 10000 are shown in a long toast.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.RechargeOrderRes;
import com.quarora.easyinvest.mycount.bean.UserInfo;

public class MakeOrderActivity extends BaseActivity{
	private View	rootView;
	private Button	orderButton;

	public String userId;

	EditText merCustIdEdit,tradeNoEdit;
	Spinner spinner; 
	
	EditText nameInput,idNumInput,isEditInput,gateIdInput,cardTypeInput,phoneInput,merIdInput;
	String merCustId,tradeNo,orderId;

	@Override
	protected final void onViewClicked(View v) {
	}

	@Override
	protected final void initViews() {
		merCustIdEdit = (EditText) findViewById(R.id.merCustEtId);//用户编号
		spinner = (Spinner) findViewById(R.id.spinner1);
		tradeNoEdit = (EditText) findViewById(R.id.tradeNo_edt);//订单编号
		orderButton = (Button) findViewById(R.id.make_order_btn);
		isEditInput=(EditText) findViewById(R.id.isEditLy);
		idNumInput=(EditText) findViewById(R.id.idNumLy);
		nameInput=(EditText) findViewById(R.id.nameLy);
		gateIdInput=(EditText) findViewById(R.id.gateIdLy);
		cardTypeInput=(EditText) findViewById(R.id.cardTypeLy);
		phoneInput=(EditText) findViewById(R.id.phoneNo_edt);
		merIdInput=(EditText) findViewById(R.id.merId_edt);
	}

	@Override
	protected final void initLayout() {
		// requestWindowFeature has to run before setContentView, because Android throws once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		rootView = View.inflate(this, R.layout.order, null);
		setContentView(rootView);
	}

	@Override
	protected final void initListeners() {
		// getSerializableExtra returns null when the activity was started without this extra, and
		// then every field keeps its layout text.
		RechargeOrderRes rechargeOrderRes=(RechargeOrderRes) getIntent().getSerializableExtra("RechargeOrderRes");
		if(rechargeOrderRes!=null){
			tradeNoEdit.setText(rechargeOrderRes.getTrade_no());
			
			UserInfo userInfo=MyApplication.getInstance().getUserInfo();
			// The customer id is filled only while a user is cached in MyApplication; otherwise
			// the field stays as the layout left it.
			if(userInfo!=null){
				merCustIdEdit.setText(userInfo.getUser_id());
			}
			merIdInput.setText(rechargeOrderRes.getMer_id());
			
		}
	}

	@Override
	protected final void initData() {
		// Button clicks go to PayClickListener, not to onViewClicked, which is empty here.
		orderButton.setOnClickListener(new PayClickListener(this));
	}


	@Override
	protected final void onPreInit() {
	}

	@Override
	protected final void onLoginSuccess() {
	}
	
	 @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 // Only request code 10000 with a data intent is handled. The toast shows the result code and the
		 // umpResultMessage, umpResultCode and orderId extras. super is reached only on this path.
		 if(requestCode == 10000 && data != null){
			 // Missing extras are concatenated as the text "null", so the toast shows
			 // "umpResultCode:null" rather than failing.
			 Toast.makeText(this, resultCode+" umpResultMessage:"+data.getStringExtra("umpResultMessage")+
		                "\n umpResultCode:"+data.getStringExtra("umpResultCode")
		                +"\n orderId:"+data.getStringExtra("orderId"), Toast.LENGTH_LONG).show();
		 super.onActivityResult(requestCode, resultCode, data);
		 }
	 }
	 @Override
	    protected void onResume() {
	        super.onResume();
	    }

}
