/*
 * Holds the four views of one account_zq_in_item row, plus the MyZqInListFragment passed in when
 * ZqInListAdapter creates it.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.widget.TextView;

import com.quarora.easyinvest.view.FormatMoneyTextView;

final class ZqInListViewHolder {

    private final MyZqInListFragment fragment;

    ZqInListViewHolder(MyZqInListFragment fragment) {
        this.fragment = fragment;
    }

    TextView nameView;
    FormatMoneyTextView rengouMoneyView;
    FormatMoneyTextView benxiMoneyView;
    TextView zhekouView;
}
