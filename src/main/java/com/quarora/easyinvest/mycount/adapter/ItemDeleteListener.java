/*
 * Delete-icon handler for one suggestion row. It removes that position from the shown rows and the
 * same string from the full history, redraws, then reports the removed string to any
 * OnItemRemovedListener.
 */
package com.quarora.easyinvest.mycount.adapter;

import android.view.View;

final class ItemDeleteListener implements View.OnClickListener {

	private final int position;
	
	final AutoCompleteAdapter owner;

	ItemDeleteListener(final AutoCompleteAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		String item=owner.objects.remove(position);
		// List.remove(Object) drops only the first equal entry.
		owner.allItems.remove(item);
		owner.notifyDataSetChanged();
		if (owner.listener != null) {
			owner.listener.onItemRemoved(item);
		}
	}
}
