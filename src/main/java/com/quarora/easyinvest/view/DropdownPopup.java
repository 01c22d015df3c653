/*
 * A popup holding a ListView backed by a StringAdapter. setItems loads the strings, and a tap
 * first dismisses the popup, then reports the tapped index to the OnItemSelectListener. Callers
 * show it with PopupWindow's own show methods, anchored where they choose.
 */
package com.quarora.easyinvest.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.adapter.OnItemSelectListener;
import com.quarora.easyinvest.adapter.StringAdapter;

/**
 * 下拉选择框：在控件下方弹出字符串列表，点选后关闭并回调选中的位置
 */
public class DropdownPopup extends PopupWindow implements AdapterView.OnItemClickListener {

	private final StringAdapter adapter;
	/**
	 * Stays null until set; taps then only close the popup.
	 */
	private OnItemSelectListener listener;

	public DropdownPopup(Context context) {
		// The final true makes the popup focusable, so it receives touches and the back key first;
		// both dimensions wrap the content.
		super(View.inflate(context, R.layout.spiner_window_layout, null), ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		adapter = new StringAdapter(context);
		ListView listView = (ListView) getContentView().findViewById(R.id.listview);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		// 有背景才能点外部关闭
		setBackgroundDrawable(new ColorDrawable(0xffffffff));
		setOutsideTouchable(true);
	}

	public final void setItems(String[] items) {
		adapter.setData(items, 0);
		// Without this notify, the list keeps drawing the previous array.
		adapter.notifyDataSetChanged();
	}

	public final StringAdapter getAdapter() {
		return adapter;
	}

	public final void setOnItemSelectListener(OnItemSelectListener l) {
		listener = l;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The popup is already closed when onItemSelected runs.
		dismiss();
		if (listener != null) {
			listener.onItemSelected(position);
		}
	}
}
