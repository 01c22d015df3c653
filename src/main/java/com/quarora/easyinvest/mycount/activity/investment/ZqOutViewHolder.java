/*
 * Caches the four row views that ZqOutAdapter finds once per inflated row. It is kept in the row's
 * tag, and it also holds the owning fragment.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.widget.TextView;

import com.quarora.easyinvest.view.FormatMoneyTextView;

final class ZqOutViewHolder {
	TextView nameView;
	FormatMoneyTextView buyMoneyView;
	FormatMoneyTextView receiveMoneyView;
	TextView discountView;

	final MyZqOutListFragment fragment;

	ZqOutViewHolder(MyZqOutListFragment fragment) {
		this.fragment = fragment;
	}

}
