/*
 * Callback given each suggestion string after its delete icon removes it from the adapter.
 */
package com.quarora.easyinvest.mycount.adapter;

public interface OnItemRemovedListener {
	public void onItemRemoved(String item);
}
