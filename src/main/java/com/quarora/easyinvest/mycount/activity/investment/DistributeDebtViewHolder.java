/*
 * Caches the five child views of one finance list row for the distribute adapter, whose button
 * carries a transfer label.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.widget.Button;
import android.widget.TextView;

import com.quarora.easyinvest.view.FormatMoneyTextView;

final class DistributeDebtViewHolder {
	TextView titleView;
	FormatMoneyTextView payMoneyView;
	FormatMoneyTextView receivingMoneyView;
	TextView leftTimeView;
	Button transferButton;
}
