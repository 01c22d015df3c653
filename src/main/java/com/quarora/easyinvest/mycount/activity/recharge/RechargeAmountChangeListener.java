/*
 * Recomputes the shown recharge fee each time the amount editor's text changes, by calling
 * refreshFeeText on the recharge activity.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.text.Editable;

import com.quarora.easyinvest.view.investedit.OnTextEditedListener;

/**
 * 充值金额改变
 * 
 */
final class RechargeAmountChangeListener implements OnTextEditedListener {

	final YBRecharge activity;

	RechargeAmountChangeListener(YBRecharge context) {
		activity = context;
	}

	@Override
	public final void onTextChanged(Editable editable) {
		activity.refreshFeeText();
	}
}
