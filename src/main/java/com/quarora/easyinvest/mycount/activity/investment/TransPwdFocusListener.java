package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;

import com.quarora.easyinvest.view.ClearEditTextListener;

/**
 * The password tip is visible only while the field has focus. Text changes do nothing.
 */
final class TransPwdFocusListener implements ClearEditTextListener {
	final SetTransPwdActivity activity;

	TransPwdFocusListener(SetTransPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChanged(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.tipText.setVisibility(View.VISIBLE);
		} else {
			activity.tipText.setVisibility(View.GONE);
		}
	}

	@Override
	public void onTextChanged() {

	}
}
