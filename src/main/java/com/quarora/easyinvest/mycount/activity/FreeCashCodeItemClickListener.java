/*
 * Applies a tap in the coupon list. It writes the code into freeCodeView, enables the coupon,
 * stores the selection, recalculates the amount through GetMoneyActivity and closes the dialog.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;
import android.widget.AdapterView;

final class FreeCashCodeItemClickListener implements AdapterView.OnItemClickListener{

	FreeCashCodeItemClickListener(GetMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// List positions are one ahead of freeCashCodes indices and position 0 is ignored, so
		// position 3 selects code index 2.
		if(position > 0){
			this.activity.freeCodeView.setText(this.activity.freeCashCodes.get(position - 1).getCode_no());
			this.activity.enableFreeCash();
			this.activity.selectedFreeCashIndex = position -1;
			this.activity.calculateRealMoney();
			if(this.activity.freeCodeLayout.getVisibility() != View.VISIBLE){
				this.activity.freeCodeLayout.setVisibility(View.VISIBLE);
			}
			this.activity.freeCashDialog.dismiss();
		}
	}

	final GetMoneyActivity activity;
}
