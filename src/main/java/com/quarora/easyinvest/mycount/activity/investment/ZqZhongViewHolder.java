/*
 * Caches the four row views that ZqZhongAdapter finds once per inflated row. It is stored in the
 * row's tag and reused when the row is recycled, and it also holds the list fragment.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.widget.TextView;

import com.quarora.easyinvest.view.FormatMoneyTextView;

final class ZqZhongViewHolder {
	TextView nameView;
	FormatMoneyTextView moneyView;
	FormatMoneyTextView profitView;
	TextView discountView;

	final MyZqZhongListFragment fragment;

	ZqZhongViewHolder(MyZqZhongListFragment fragment) {
		this.fragment = fragment;
	}

}
