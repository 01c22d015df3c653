/*
 * Shows the name-verification layout and routes its confirm button to onViewClicked, which takes
 * no action; every other hook here is empty.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;
import android.widget.Button;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;

public class AunameIDActivity extends BaseActivity {

	private Button confirmButton;

	@Override
	protected final void onViewClicked(View v) {

	}

	@Override
	protected final void onPreInit() {

	}

	@Override
	protected final void onLoginSuccess() {

	}

	@Override
	protected final void initViews() {
		confirmButton = (Button) findViewById(R.id.verify_name_commit);
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.name_verify);
	}

	@Override
	protected final void initListeners() {
		this.confirmButton.setOnClickListener(this);
	}

	@Override
	protected final void initData() {

	}
}
