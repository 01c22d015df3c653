/*
 * Caches one suggestion row's text and delete icon so recycled rows skip findViewById; owner is
 * the adapter that created it.
 */
package com.quarora.easyinvest.mycount.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class AutoCompleteViewHolder {
    TextView text;
    ImageView deleteIcon;
    final AutoCompleteAdapter owner;

    AutoCompleteViewHolder(final AutoCompleteAdapter owner) {
        this.owner = owner;
    }
}
