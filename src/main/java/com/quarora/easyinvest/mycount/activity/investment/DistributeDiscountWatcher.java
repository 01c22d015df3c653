/*
 * Passes each edit of a discount field, as the full current text, to DistributeItemDetail's static
 * onDiscountChanged along with the detail instance.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.text.Editable;
import android.text.TextWatcher;

final class DistributeDiscountWatcher implements TextWatcher {
	final DistributeItemDetail detail;

	DistributeDiscountWatcher(DistributeItemDetail distributeItemDetail) {
		detail = distributeItemDetail;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// This runs after every change, including changes made through setText.
		DistributeItemDetail.onDiscountChanged(detail, s.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}
}
