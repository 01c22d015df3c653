/*
 * Requests moving an amount out of the item named by the rybId intent extra, capped by the
 * userTurnInCount extra. initViews reads both extras, puts the cap in the input hint, attaches a
 * TextWatcher built with this activity and disables the button. onClick checks the typed amount
 * against the cap and against zero; if it passes, RybTurnOutRequest is posted with the raw text
 * and its result goes to RybTurnOutResultCallback. No server request is made on start, so the cap
 * is exactly what the caller passed.
 */
package com.quarora.easyinvest.invest;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.invest.bean.RybTurnOutRequest;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.net.request.RequestPacket;

/**
 * @Description 我的日盈宝 - 转出申请转出活动
 */
public class RybTurnOutActivity extends BaseActivity {

	EditText amountInput;
	Button turnOutButton;
	
	/**
	 * maxTurnOutAmount is kept as the caller's string; it is shown in the hint and the toast and
	 * parsed only on click.
	 */
	private String rybId, maxTurnOutAmount;
	
	TextWatcher amountWatcher = new RybTurnOutAmountWatcher(this);
	
	@Override
	protected final void onViewClicked(View v) {
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_turn_out: 
			// 转出申请确认
			double inputAmount = Double.parseDouble(amountInput.getText().toString());
			boolean isInputLegal = true;
			// The cap is checked before positivity: with cap 200, input 250 shows 本次最多转出200元, 0
			// shows the zero message, and 150 is sent.
			if (inputAmount > Double.parseDouble(maxTurnOutAmount)) {
				isInputLegal = false;
				Toast.makeText(getApplicationContext(), "本次最多转出" + maxTurnOutAmount + "元", Toast.LENGTH_SHORT).show();
			} else if (inputAmount <= 0) {
				isInputLegal = false;
				Toast.makeText(getApplicationContext(), "转出金额必须大于0元", Toast.LENGTH_SHORT).show();
			}

			if (isInputLegal) {
				RybTurnOutResultCallback rybTurnOutConfirmCallback = new RybTurnOutResultCallback(this);
				// Sends the input text as typed, not the parsed double.
				RybTurnOutRequest request = new RybTurnOutRequest(rybId, amountInput.getText().toString());
				RequestPacket rp1 = new RequestPacket(R.string.rybTurnOutUrl,
						ResultRes.class, appContext, request);
				requestData(rp1, rybTurnOutConfirmCallback, true);
			}
			
			break;
		}
		
	}
	
	@Override
	protected final void onPreInit() {
	}

	@Override
	protected final void initViews() {
		rybId = getIntent().getStringExtra("rybId");
		// Comes from the launching intent, not from a request made here.
		maxTurnOutAmount = getIntent().getStringExtra("userTurnInCount");
		
		((TextView) findViewById(R.id.tv_title)).setText("转出");
		final ImageView back = (ImageView) findViewById(R.id.bt_title_left);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new RybTurnOutCloseListener(this));

		amountInput = (EditText) findViewById(R.id.et_ryb_turn_out_count);
		turnOutButton = (Button) findViewById(R.id.bt_turn_out);

		amountInput.setHint("本次最多转出" + maxTurnOutAmount + "元");
		amountInput.addTextChangedListener(amountWatcher);
		
		turnOutButton = (Button) findViewById(R.id.bt_turn_out);
		turnOutButton.setOnClickListener(this);
		turnOutButton.setEnabled(false);
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.ac_ryb_turn_out);
	}

	@Override
	protected final void initListeners() {
	}

	@Override
	protected final void initData() {
	}

	@Override
	protected final void onLoginSuccess() {
	}
	
}
