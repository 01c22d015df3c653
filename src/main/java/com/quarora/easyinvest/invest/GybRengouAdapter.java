/*
 * Shows GybItemActivity's subscription orders. Row 0 labels the columns; each data row shows the
 * masked user name, the formatted money, a state read from order_progress and the created time
 * given to the PHP time view.
 */
package com.quarora.easyinvest.invest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.invest.bean.GybRengouItem;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.Php2JavaTimeTextView;

import java.util.ArrayList;

/**
 * Gyb subscription records. Row 0 is a header, so data rows are shifted by one; with no data the
 * header is hidden too.
 */
final class GybRengouAdapter extends BaseAdapter {

	final GybItemActivity activity;
	/**
	 * Starts empty so getCount works before any reply arrives.
	 */
	private ArrayList<GybRengouItem> items = new ArrayList<GybRengouItem>();

	GybRengouAdapter(GybItemActivity activity) {
		this.activity = activity;
	}

	final void setItems(ArrayList<GybRengouItem> items) {
		if (items != null) {
			this.items = items;
		}
	}

	@Override
	public final int getCount() {
		// For example, three orders give four rows: the header plus rows 1 to 3, which read items
		// 0 to 2.
		return items.size() == 0 ? 0 : items.size() + 1;
	}

	@Override
	public final Object getItem(int position) {
		// The header has no data item, so getItem returns null for it.
		return position == 0 ? null : items.get(position - 1);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Every text is set on both branches, so a recycled row that moves between header and data
		// shows no stale text.
		if (convertView == null) {
			convertView = View.inflate(activity.appContext, R.layout.licai_yyb_tzjl_item, null);
		}
		TextView nameView = (TextView) convertView.findViewById(R.id.tv_toubiaoren);
		TextView moneyView = (TextView) convertView.findViewById(R.id.tv_jine);
		TextView stateView = (TextView) convertView.findViewById(R.id.tv_type);
		Php2JavaTimeTextView timeView = (Php2JavaTimeTextView) convertView.findViewById(R.id.tv_date);
		if (position == 0) {
			nameView.setText("认购人");
			moneyView.setText("认购金额(元)");
			stateView.setText("状态");
			timeView.setText("认购时间");
		} else {
			GybRengouItem item = items.get(position - 1);
			nameView.setText(AppUtil.maskName(item.getUser_name()));
			moneyView.setText(AppUtil.formatMoney(item.getMoney()));
			// order_progress 1 reads as paid, 2 as unpaid, and any other value, null included, as
			// bought successfully.
			if ("1".equals(item.getOrder_progress())) {
				stateView.setText("已支付");
			} else if ("2".equals(item.getOrder_progress())) {
				stateView.setText("未支付");
			} else {
				stateView.setText("购买成功");
			}
			// setPhpTime receives the raw created string.
			timeView.setPhpTime(item.getCreated());
		}
		return convertView;
	}

}
