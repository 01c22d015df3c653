/*
 * Caches the five views of one inflated row, so DybItemAdapter refills a recycled row without new
 * findViewById lookups.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.widget.TextView;

import com.quarora.easyinvest.view.FormatMoneyTextView;

public final class DybItemViewHolder {
    TextView titleView;
    TextView endDateView;
    TextView startDateView;
    TextView stateView;
    FormatMoneyTextView joinMoneyView;
}
