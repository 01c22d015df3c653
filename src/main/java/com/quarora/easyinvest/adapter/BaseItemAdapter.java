/*
 * Base list adapter that shows each item's toString text in a single TextView row. Rows are
 * inflated from spiner_item_layout and reused through a TextViewHolder tag.
 */
package com.quarora.easyinvest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarora.easyinvest.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemAdapter<T> extends BaseAdapter {

	protected List items = new ArrayList();
	protected int selectedPosition = 0;
	private Context context;

	private LayoutInflater inflater;

	public BaseItemAdapter(Context context) {
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returning toString here is what lets getView cast the item to String. A null element
		// would throw.
		return items.get(position).toString();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextViewHolder holder;
		// A new row is inflated only when there is none to recycle. Recycled rows get their holder
		// back from the tag instead of searching the view tree again.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.spiner_item_layout, null);
			holder = new TextViewHolder();
			holder.label = (TextView) convertView.findViewById(R.id.textView);
			convertView.setTag(holder);
		} else {
			holder = (TextViewHolder) convertView.getTag();
		}
		String item = (String) getItem(position);
		holder.label.setText(item);

		return convertView;
	}

}
