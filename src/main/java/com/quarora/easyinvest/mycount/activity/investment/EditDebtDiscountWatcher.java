/*
 * Sends the full text of the discount field after every edit to EditDebtDiscountActivity's static
 * onDiscountChanged, along with the activity.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.text.Editable;
import android.text.TextWatcher;

final class EditDebtDiscountWatcher implements TextWatcher {
	final EditDebtDiscountActivity activity;

	EditDebtDiscountWatcher(EditDebtDiscountActivity editDebtDiscountActivity) {
		this.activity = editDebtDiscountActivity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Only the final text is used; the other two callbacks do nothing.
		EditDebtDiscountActivity.onDiscountChanged(activity, editable.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start,
			int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before,
			int count) {
	}
}
