/*
 * Handles a tap in the bank-card dialog built by BankListCallback. A position below the bank count
 * selects that card: the index is stored on GetMoneyActivity and passed to the adapter, and the
 * card's name and last four digits go into bankTypeView, whose tag holds the index. A position at
 * or past the count is the footer row, which starts TradingCenter for adding a card with
 * REQUEST_OPEN_ADD_BANK. The dialog is dismissed in every case.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.quarora.easyinvest.base.TradeType;
import com.quarora.easyinvest.base.TradingCenter;
import com.quarora.easyinvest.mycount.bean.Bank;

final class BankCardSelectListener implements DialogInterface.OnClickListener {

	BankCardSelectListener(GetMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (activity.bankList != null) {
			// The footer added after the bank rows sits at index bankList.size(), for example 3
			// when there are three cards.
			if (which >= activity.bankList.size()) {
				Intent intent = new Intent(activity, TradingCenter.class);
				intent.putExtra("trade_type", TradeType.TRADETYPE_ADD_BARDCARD.ordinal());
				activity.startActivityForResult(intent, GetMoneyActivity.REQUEST_OPEN_ADD_BANK);
			} else {
				activity.selectedBankIndex = which;
				if (activity.bankAdapter != null) {
					activity.bankAdapter.setSelectedPosition(which);
				}

				if (activity.bankList.get(which) != null) {
					String tailNumber = activity.bankList.get(which).getBank_num();
					if (tailNumber != null) {
						try {
							// Uses the same tail rule as the adapter: a number shorter than four
							// characters falls back to an empty tail.
							tailNumber = tailNumber.substring(tailNumber.length() - 4, tailNumber.length());
						} catch (Exception e) {
							tailNumber = "";
						}
					}
					activity.bankTypeView
							.setText((new StringBuilder(String.valueOf(activity.bankList.get(which)
									.getBank_name()))).append("\uff08\u5c3e\u53f7").append(tailNumber).append("\uff09")
									.toString());
					activity.bankTypeView.setTag(Integer.valueOf(which));
				}
			}
		}
		dialog.dismiss();
	}

	final GetMoneyActivity activity;
}
