/*
 * Holds one money-log row's child views, so MoneyLogAdapter looks them up once per inflated row
 * rather than on every bind.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.ImageView;
import android.widget.TextView;

final class MoneyRecodeViewHolder {
    public TextView amount;
    public ImageView icon;
    public TextView date;
    public TextView status;
    public TextView title;

    MoneyRecodeViewHolder() {
    }
}
