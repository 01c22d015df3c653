/*
 * Caches the views of one zyb_item row, so ZybListAdapter can refill a recycled row without
 * repeating findViewById lookups.
 */
package com.quarora.easyinvest.invest;

import android.widget.Button;
import android.widget.TextView;

import com.quarora.easyinvest.view.MyGroupTextView;

final class ZybViewHolder {
	TextView nameView;
	MyGroupTextView moneyView;
	MyGroupTextView rateView;
	MyGroupTextView termView;
	TextView dateView;
	Button joinButton;
}
