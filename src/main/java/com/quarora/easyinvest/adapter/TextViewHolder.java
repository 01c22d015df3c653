/*
 * Caches the single TextView of a row for reuse.
 */
package com.quarora.easyinvest.adapter;

import android.widget.TextView;

public final class TextViewHolder {
    public TextView label;
}
