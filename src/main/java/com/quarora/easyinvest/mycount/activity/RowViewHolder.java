/*
 * Holder for one list row's title, value, time, status and checkbox views.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.CheckBox;
import android.widget.TextView;

import com.quarora.easyinvest.view.Php2JavaTimeTextView;

final class RowViewHolder{
    public TextView titleView;
    public TextView valueView;
    public Php2JavaTimeTextView timeView;
    public TextView statusView;
    public CheckBox checkBox;
}
