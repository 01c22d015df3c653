/*
 * Caches the four views of one bid-list row so a recycled row can be filled without new
 * findViewById lookups.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.widget.TextView;

import com.quarora.easyinvest.view.FormatMoneyTextView;

final class BidItemViewHolder {

    TextView titleView;
    FormatMoneyTextView totalMoneyView;
    FormatMoneyTextView investMoneyView;
    FormatMoneyTextView receiveMoneyView;

}
