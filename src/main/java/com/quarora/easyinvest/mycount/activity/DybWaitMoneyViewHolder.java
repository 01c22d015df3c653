/*
 * Keeps the term, joined-money, next-money and date views of one row for DybWaitMoneyAdapter.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.TextView;

import com.quarora.easyinvest.view.FormatMoneyTextView;

final class DybWaitMoneyViewHolder {

	TextView termView;
	FormatMoneyTextView joinMoneyView;
	FormatMoneyTextView nextMoneyView;
	TextView dateView;
}
