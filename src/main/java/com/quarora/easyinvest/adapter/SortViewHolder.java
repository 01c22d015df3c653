/*
 * Caches a sort row's icon, title and checkbox views for reuse.
 */
package com.quarora.easyinvest.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public final class SortViewHolder {
	public ImageView icon;
	public TextView title;
	public CheckBox checkBox;
}
