package com.quarora.easyinvest.home;

import android.view.View;
import android.widget.AdapterView;

/**
 * Picks a repayment type from the popup: its position is the calcMode of the month list.
 */
final class IncomeCalculateItemClickListener implements AdapterView.OnItemClickListener {

	final IncomeCalculateActivity activity;

	IncomeCalculateItemClickListener(IncomeCalculateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.calcMode = position;
		activity.tvPaymentType.setText(activity.paymentTypeList.get(position));
		activity.typePopup.dismiss();
	}

}
