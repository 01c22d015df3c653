/*
 * Holds a choice row's check icon and label, stored as the row view's tag.
 */
package com.quarora.easyinvest.mycount.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ChoiceViewHolder {
    public ImageView checkIcon;
    public TextView label;
}
