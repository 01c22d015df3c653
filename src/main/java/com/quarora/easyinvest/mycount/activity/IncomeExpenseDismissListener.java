/*
 * Re-enables IncomeExpenseActivity's arrowView whenever the dialog this listener is attached to
 * closes, however it was dismissed.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.DialogInterface;

final class IncomeExpenseDismissListener implements DialogInterface.OnDismissListener{

	IncomeExpenseDismissListener(IncomeExpenseActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onDismiss(DialogInterface arg0) {
		activity.arrowView.setEnabled(true);
	}
	
	private final IncomeExpenseActivity activity;
}
