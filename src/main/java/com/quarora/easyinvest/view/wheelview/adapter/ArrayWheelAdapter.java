/*
 * Wraps an array for WheelView, turning each element into text with String.valueOf.
 */
package com.quarora.easyinvest.view.wheelview.adapter;

import android.content.Context;

/**
 * 以数组为数据的滚轮适配器
 */
public class ArrayWheelAdapter<T> {

	private final T[] items;

	public ArrayWheelAdapter(Context context, T[] items) {
		this.items = items;
	}

	public int getItemsCount() {
		return items.length;
	}

	public CharSequence getItemText(int index) {
		// Out-of-range indexes give null, and WheelView skips drawing those.
		return index >= 0 && index < items.length ? String.valueOf(items[index]) : null;
	}
}
