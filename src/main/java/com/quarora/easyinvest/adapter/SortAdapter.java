/*
 * Lists SortBean rows, each with an icon, a title and a checkbox. Only the row whose position
 * equals selectedIndex is checked, and selectedIndex starts at 0.
 */
package com.quarora.easyinvest.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.bean.SortBean;

import java.util.List;

public final class SortAdapter extends BaseAdapter {
	private Context context;
	private int selectedIndex = 0;
	private List<SortBean> sortBeans;

	public SortAdapter(Context context, List<SortBean> sortBeans) {
		this.context = context;
		// The caller's list is kept by reference, so later changes to it appear on the next
		// redraw.
		this.sortBeans = sortBeans;
		selectedIndex = 0;
	}

	/**
	 * This does not redraw the list. The new check mark shows only after the adapter is refreshed,
	 * for example by notifyDataSetChanged.
	 */
	public final void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	@Override
	public final int getCount() {
		return sortBeans.size();
	}

	@Override
	public final Object getItem(int position) {
		return sortBeans.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		SortViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.sort_pop_window_item,
					null);
			holder = new SortViewHolder();
			holder.icon = (ImageView) convertView
					.findViewById(R.id.sort_pop_icon);
			holder.title = (TextView) convertView
					.findViewById(R.id.sort_pop_tilte);
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.sort_pop_cb);
			convertView.setTag(holder);
		} else {
			holder = (SortViewHolder) convertView.getTag();
		}
		SortBean sort = sortBeans.get(position);
		holder.icon.setImageResource(sort.getIconRes());
		holder.title.setText(sort.getTitle());
		// Both branches are needed because a recycled row keeps its old check state. With
		// selectedIndex 2, a row reused from position 2 for position 5 must be unchecked.
		if (position == selectedIndex) {
			holder.checkBox.setChecked(true);
		} else {
			holder.checkBox.setChecked(false);
		}
		return convertView;
	}
}
