/*
 * Holds the four text views of one income-expense row for IncomeExpenseAdapter.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.TextView;

final class IncomeExpenseViewHolder {

	public TextView titleView;
	public TextView moneyView;
	public TextView balanceView;
	public TextView dateView;
}
