/*
 * Caches the five views of a repayment row (term, principal, principal plus interest, status and
 * date) so that recycled rows skip findViewById.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.widget.TextView;

import com.quarora.easyinvest.view.FormatMoneyTextView;
import com.quarora.easyinvest.view.Php2JavaTimeTextView;

final class MyBidMingXiViewHolder {

    TextView termView;
    FormatMoneyTextView principalView;
    FormatMoneyTextView interestView;
    TextView statusView;
    Php2JavaTimeTextView dateView;
    
    final MyBidMingXiActivity activity;
    
    MyBidMingXiViewHolder(MyBidMingXiActivity activity) {
        this.activity = activity;
    }

}
