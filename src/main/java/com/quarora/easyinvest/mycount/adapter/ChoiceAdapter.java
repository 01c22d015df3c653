/*
 * Adapter for single-choice dialogs. It copies a string array into a list and draws each row with
 * a label and a check icon, marking the row equal to selectedPosition. The first row gets a top
 * background and every other row a bottom one.
 */
package com.quarora.easyinvest.mycount.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;

import java.util.ArrayList;
import java.util.List;

public final class ChoiceAdapter extends BaseAdapter {
	/**
	 * -1 marks no row; callers pass their current index, such as provinceIndex, so a reopened
	 * dialog shows the earlier pick.
	 */
	private int selectedPosition = -1;
	private List<String> items;
	private Context context;

	public ChoiceAdapter(String[] items, Context context,
			int selectedPosition) {
		this.selectedPosition = selectedPosition;
		int length = items.length;
		this.items = new ArrayList<String>();
		for (int i = 0; i < length; i++) {
			this.items.add(items[i]);
		}
		this.context = context;
	}

	/**
	 * Affects only rows bound after the call; nothing here triggers a redraw.
	 */
	public final void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ChoiceViewHolder holder;
		if (convertView == null) {
			holder = new ChoiceViewHolder();
			convertView = View.inflate(context, R.layout.caclulator_type_item,
					null);
			holder.checkIcon = ((ImageView) convertView
					.findViewById(R.id.iv_check));
			holder.checkIcon
					.setBackgroundResource(R.drawable.bankcard_address_dialog_checkbox_sel);
			holder.label = ((TextView) convertView
					.findViewById(R.id.tv_spinner_item_name));
			convertView.setTag(holder);
		} else {
			holder = (ChoiceViewHolder) convertView.getTag();
		}
		holder.label.setText(items.get(position));
		// Cleared first because a recycled row may still show the check from its earlier position.
		holder.checkIcon.setSelected(false);
		if (selectedPosition == position) {
			holder.checkIcon.setSelected(true);
		}

		if (position == 0)
			convertView.setBackgroundResource(R.drawable.listitem_top_sel);
		else {
			convertView.setBackgroundResource(R.drawable.listitem_bottom_sel);
		}
		return convertView;
	}
}
