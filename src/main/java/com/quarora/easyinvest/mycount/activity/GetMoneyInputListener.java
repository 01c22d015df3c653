/*
 * Calls GetMoneyActivity.calculateRealMoney on every text change reported by the input this
 * listener is attached to.
 */
package com.quarora.easyinvest.mycount.activity;

import android.text.Editable;

import com.quarora.easyinvest.view.investedit.OnTextEditedListener;

final class GetMoneyInputListener implements OnTextEditedListener{

	GetMoneyInputListener(GetMoneyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTextChanged(Editable arg0) {
		this.activity.calculateRealMoney();
	}

	final GetMoneyActivity activity;
}
