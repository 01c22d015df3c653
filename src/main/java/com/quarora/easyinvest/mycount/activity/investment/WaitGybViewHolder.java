/*
 * Holds the four row views that WaitGybMoneyAdapter finds once per inflated row. It is stored in
 * the row's tag for reuse.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.widget.TextView;

import com.quarora.easyinvest.view.FormatMoneyTextView;

final class WaitGybViewHolder {
	TextView termView;
	FormatMoneyTextView joinMoneyView;
	FormatMoneyTextView repayMoneyView;
	TextView dateView;
}
