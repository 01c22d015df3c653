/*
 * Caches the time and amount views of one my_ryb_record_item row.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.widget.TextView;

import com.quarora.easyinvest.view.FormatMoneyTextView;

final class RybRecordViewHolder {
    TextView timeView;
    FormatMoneyTextView moneyView;
}
