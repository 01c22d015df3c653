/*
 * Caches the four row views that ZybAdapter finds once per inflated row. It is stored in the row's
 * tag for reuse.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.widget.TextView;

import com.quarora.easyinvest.view.FormatMoneyTextView;

final class ZybViewHolder {
	TextView nameView;
	FormatMoneyTextView buyMoneyView;
	TextView rateView;
	FormatMoneyTextView interestView;

	ZybViewHolder() {

	}
}
