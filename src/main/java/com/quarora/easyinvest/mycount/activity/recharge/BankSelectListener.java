/*
 * Handles a choice in the bank list dialog. A position inside the bank list records the index,
 * shows that card and moves the adapter's check mark to it, while a null list or a position at or
 * past the list size calls startUmpPay instead. The dialog is dismissed in every case.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.content.DialogInterface;

import com.quarora.easyinvest.mycount.bean.RechargeBank;

/**
 * 银行列表监听器
 * 
 */
final class BankSelectListener implements DialogInterface.OnClickListener {

	final RechargeBankManage activity;

	BankSelectListener(RechargeBankManage context) {
		activity = context;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (activity.bankList != null) {
			if (which < activity.bankList.size()) {
				activity.selectedIndex = which;
				RechargeBank bank = activity.bankList.get(which);
				activity.showSelectedBank(bank);

				if (activity.bankAdapter != null) {
					activity.bankAdapter.setSelectedPosition(which);
					activity.bankAdapter.notifyDataSetChanged();
				}
			} else {
				activity.startUmpPay();
			}

		} else {
			activity.startUmpPay();
		}
		dialog.dismiss();
	}
}
