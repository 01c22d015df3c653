package com.quarora.easyinvest.home;

import android.view.View;
import android.widget.AdapterView;

/**
 * A new repayment type recalculates the income page while its result is shown.
 */
final class PaymentTypeSelectedListener implements AdapterView.OnItemSelectedListener {

	final CaclulatorActivity activity;

	PaymentTypeSelectedListener(CaclulatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		CaclulatorActivity.calculateOnInput(activity, 1);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}

}
