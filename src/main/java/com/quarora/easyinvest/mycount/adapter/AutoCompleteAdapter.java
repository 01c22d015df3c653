/*
 * Filterable list adapter for an auto-complete field over a list of past entries. The filter
 * builds a suggestion list whose first row is the typed text, followed by case-insensitive prefix
 * matches. publishResults copies that list into objects, which getCount, getItem and getView read.
 * Each row's delete icon gets an ItemDeleteListener, which removes the entry from both objects and
 * allItems and tells the OnItemRemovedListener.
 */
package com.quarora.easyinvest.mycount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.util.Logger;

import java.util.ArrayList;
import java.util.List;

//auto completetionTextView adapter
public final class AutoCompleteAdapter extends BaseAdapter implements Filterable {
	private AutoCompleteFilter filter;
	OnItemRemovedListener listener;
	/**
	 * Rows currently shown; they are replaced only by publishResults and shrunk by
	 * ItemDeleteListener.
	 */
	List<String> objects = new ArrayList<String>();
	final Object lock = new Object();
	/**
	 * The constructor replaces this initial value with 5, so at most five matches follow the typed
	 * text.
	 */
	int threshold=10;
	ArrayList<String> allItems;
	
	public AutoCompleteAdapter(Context context, ArrayList<String> items) {
		this.context = context;
		// The caller's list is kept by reference, so deletions here also remove entries from it.
		this.allItems = items;
		this.threshold=5;
	}

	public final void setOnItemRemovedListener(OnItemRemovedListener listener) {
		this.listener = listener;
	}

	private Context context;

	@Override
	public final int getCount() {
		Logger.logDebug("AutoCompleteAdapter", "mObjects getCount : "
				+ objects);
		return objects.size();
	}

	@Override
	public final Filter getFilter() {

		if (filter == null) {
			filter = new AutoCompleteFilter();
		}
		return filter;

	}

	@Override
	public final Object getItem(int position) {

		Logger.logDebug("AutoCompleteAdapter", "mObjects getItem : "
				+ objects);
		return objects.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		AutoCompleteViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new AutoCompleteViewHolder(this);
			convertView = ((LayoutInflater) context
					.getSystemService("layout_inflater"))
					.inflate(R.layout.search_item_view, null);
			viewHolder.text = ((TextView) convertView
					.findViewById(R.id.contextTv));
			viewHolder.deleteIcon = ((ImageView) convertView
					.findViewById(R.id.delIv));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (AutoCompleteViewHolder) convertView.getTag();
		}
		viewHolder.text.setText(objects.get(position));
		// A new delete listener is bound on every bind, so a recycled row always deletes the
		// position it now shows.
		viewHolder.deleteIcon.setOnClickListener(new ItemDeleteListener(this, position));
		return convertView;
	}
	
	private class AutoCompleteFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults filterResults = new FilterResults();
			ArrayList<String> tempList = new ArrayList<String>();
			// With no text, the full history is offered.
			if (constraint == null) {
				tempList.addAll(allItems);
			} else {
				// The typed text is always the first suggestion, so a non-null constraint never
				// yields an empty result. Example: "ab" over ["Abc", "abd", "x"] gives ["ab",
				// "Abc", "abd"].
				tempList.add(constraint.toString());
				Logger.logDebug("AutoCompleteAdapter", "threshold=" + threshold+" allItems="+allItems);
				int count = threshold;
				for (String item : allItems) {
					// Items and the constraint are lower-cased for matching only; items are added
					// with their original case.
					if (item.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
						Logger.logDebug("AutoCompleteAdapter", item + " count=" + count);
						// Skips duplicates, including an entry equal to the typed text.
						if(!tempList.contains(item))
						{
							tempList.add(item);
							count--;
							if(count<1){
								break;
							}
						}
					}
				}
			}

			filterResults.values = tempList;
			filterResults.count = tempList.size();
			return filterResults;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			// An empty result happens only with null text and an empty history; in that case the
			// list is invalidated instead of redrawn.
			if (results != null && results.count > 0) {
				List<String> list = (ArrayList<String>) results.values;
				if (list != null) {
					synchronized (lock) {
						objects.clear();
						objects.addAll(list);
					}
				}
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
	}
}
