/*
 * Adapter for a dyb item's subscription records, with a heading row placed before the data.
 * Position 0 is the heading and position n maps to items[n-1], so the count is size+1. An empty
 * list yields 0 rows and no heading at all. setItems only swaps the list reference, so the caller
 * must call notifyDataSetChanged afterwards.
 */
package com.quarora.easyinvest.invest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.invest.bean.DybRengouItem;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.Php2JavaTimeTextView;

import java.util.ArrayList;

final class DybRengouAdapter extends BaseAdapter {

	final DybItemActivity activity;
	private ArrayList<DybRengouItem> items = new ArrayList<>();

	@Override
	public final int getCount() {
		if (items.size() == 0) {
			return 0;
		}
		return items.size() + 1;
	}

	@Override
	public final Object getItem(int arg0) {
		if (arg0 == 0) {
			// The heading row returns the boxed Integer 0 instead of an item.
			return 0;
		}
		return items.get(arg0 - 1);
	}

	@Override
	public final long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public final View getView(int arg0, View arg1, ViewGroup arg2) {
		View view = arg1;
		// Heading and data rows share one layout, so every text view is rewritten on each call.
		if (view == null) {
			view = View.inflate(activity.appContext,
					R.layout.licai_yyb_tzjl_item, null);
		}
		TextView r1 = (TextView) view
				.findViewById(R.id.tv_toubiaoren);
		TextView r2 = (TextView) view
				.findViewById(R.id.tv_jine);
		TextView r3 = (TextView) view.findViewById(R.id.tv_type);
		Php2JavaTimeTextView tv = (Php2JavaTimeTextView) view
				.findViewById(R.id.tv_date);
		if (arg0 == 0) {
			r1.setText("认购人");
			r2.setText("认购金额(元)");
			r3.setText("状态");
			tv.setText("认购时间");
		} else {
			DybRengouItem item = items.get(arg0 - 1);
			"money-plan".equals(item.getOrder_type());
			r1.setText(AppUtil.maskName(item.getUser_name()));
			// Order progress "1" shows paid and "2" shows unpaid. Any other value, including null,
			// shows purchase succeeded.
			if ("1".equals(item.getOrder_progress())) {
				r3.setText("已支付");
			} else if ("2".equals(item.getOrder_progress())) {
				r3.setText("未支付");
			} else {
				r3.setText("购买成功");
			}
			r2.setText(AppUtil.formatMoney(item.getOrder_money()));
			// The created time is handed to Php2JavaTimeTextView.setPhpTime for display.
			tv.setPhpTime(item.getCreated());
		}
		return view;
	}

	public final void setItems(ArrayList<DybRengouItem> arrayList) {
		items = arrayList;
	}

	DybRengouAdapter(DybItemActivity act) {
		activity = act;
	}

	/**
	 * marker is ignored; this constructor only delegates to the one-argument one.
	 */
	DybRengouAdapter(DybItemActivity act, byte marker) {
		this(act);
	}

}
