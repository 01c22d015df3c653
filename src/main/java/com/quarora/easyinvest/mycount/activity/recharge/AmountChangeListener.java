/*
 * Recomputes the fee on NewReChargeActivity through its static updateFee every time the amount
 * field's text changes.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.text.Editable;

import com.quarora.easyinvest.view.investedit.OnTextEditedListener;

final class AmountChangeListener implements OnTextEditedListener {

	final NewReChargeActivity activity;

	AmountChangeListener(NewReChargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTextChanged(Editable s) {
		NewReChargeActivity.updateFee(activity);
	}
}
