/*
 * Keeps the rows of a list adapter in one replaceable list and answers count, item and id from it,
 * leaving getView to subclasses.
 */
package com.quarora.easyinvest.base;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类，持有一个数据列表，子类只需实现 getView
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

	protected List<T> dataList = new ArrayList<T>();

	public void setData(List<T> data) {
		dataList = data;
	}

	public List<T> getItems() {
		return dataList;
	}

	@Override
	public int getCount() {
		// A null list given to setData reports zero rows.
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public T getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
