/*
 * Recomputes the expected income on each edit of the amount field and shows it on BuyYybActivity.
 */
package com.quarora.easyinvest.invest;

import android.text.Editable;

import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.investedit.OnTextEditedListener;

final class BuyYybAmountWatcher implements OnTextEditedListener {

	final BuyYybActivity activity;

	BuyYybAmountWatcher(BuyYybActivity act) {
		activity = act;
	}

	@Override
	public final void onTextChanged(Editable s) {
		// Separators are removed before parsing. The number then goes to calculateIncome together
		// with the activity's daily rate, day count and cooperation fields.
		String input = AppUtil.stripSeparators(s.toString());
		double preAmount = AppUtil.toDouble(input);
		double income = BuyYybActivity.calculateIncome(preAmount, activity.dailyRate,
				activity.projectDays, activity.cooperation);
		String formatStr = AppUtil.formatMoney(income);
		activity.showIncome(formatStr);
	}

}
