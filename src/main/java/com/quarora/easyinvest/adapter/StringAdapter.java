/*
 * Fills the base adapter from a string array, replacing its list on each call.
 */
package com.quarora.easyinvest.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class StringAdapter extends BaseItemAdapter<String> {

	public StringAdapter(Context context) {
		super(context);
	}

	public final List getItems() {
		return items;
	}

	public final void setData(String[] arr, int defaultPosition) {
		items = new ArrayList<String>();
		for (String item : arr) {
			items.add(item);
		}
		// An empty array leaves selectedPosition at -1, because items.size() - 1 is then -1.
		if (items.size() > 0) {
			selectedPosition = defaultPosition;
		} else {
			selectedPosition = items.size() - 1;
		}
	}

}
