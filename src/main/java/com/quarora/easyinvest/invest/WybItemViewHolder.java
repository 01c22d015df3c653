/*
 * Caches the views of one project row so WybItemAdapter can rebind a recycled row without looking
 * them up again; the holder is stored as the row's tag.
 */
package com.quarora.easyinvest.invest;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.view.MyGroupTextView;

final class WybItemViewHolder {
    TextView nameView;
    TextView dateView;
    Button joinButton;
    ImageView newBadge;
    MyGroupTextView moneyView;
    MyGroupTextView rateView;
    MyGroupTextView termView;
    MyGroupTextView progressView;
    final YybFragment fragment;
    
    WybItemViewHolder(YybFragment fragment) {
        this.fragment = fragment;
    }
}
