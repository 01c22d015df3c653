/*
 * Lists investment records. Position 0 is a header row of bidder, amount, status and time, and
 * each later row shows one YybTouziItem: the user name masked by AppUtil.maskName, the formatted
 * order amount, a payment state and the order time. Header and data rows share one layout, so a
 * recycled convertView is reused and each of its cells is set again.
 */
package com.quarora.easyinvest.invest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.invest.bean.ResponseYybTouzi.YybTouziItem;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.Php2JavaTimeTextView;

import java.util.ArrayList;

final class YybTouziAdapter2 extends BaseAdapter {

	final YybItemActivity activity;
	private ArrayList<YybTouziItem> items = new ArrayList<YybTouziItem>();

	YybTouziAdapter2(YybItemActivity activity) {
		this.activity = activity;
	}

	/**
	 * The list is kept as passed and must not be null, since getCount calls size on it.
	 */
	public final void setItems(ArrayList<YybTouziItem> items) {
		this.items = items;
	}

	@Override
	public final int getCount() {
		// An empty list shows nothing, not even the header. Otherwise the count is items plus one,
		// so 4 records give 5 rows.
		return items.size() == 0 ? 0 : 1 + items.size();
	}

	@Override
	public final Object getItem(int position) {
		// Position 0 is the header and returns a placeholder Integer 0.
		if (position == 0)
			return Integer.valueOf(0);
		return items.get(position - 1);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(activity.appContext,
					R.layout.licai_yyb_tzjl_item, null);
		}
		TextView nameView = (TextView) convertView
				.findViewById(R.id.tv_toubiaoren);
		TextView moneyView = (TextView) convertView
				.findViewById(R.id.tv_jine);
		TextView typeView = (TextView) convertView.findViewById(R.id.tv_type);
		Php2JavaTimeTextView dateView = (Php2JavaTimeTextView) convertView
				.findViewById(R.id.tv_date);
		if (position == 0) {
			nameView.setText("投标人");
			moneyView.setText("投标金额(元)");
			typeView.setText("状态");
			dateView.setText("投标时间");
		} else {
			YybTouziItem item = items.get(position - 1);
			"money-plan".equals(item.getOrder_type());
			nameView.setText(AppUtil.maskName(item.getUser_name()));
			String orderProgress = item.getOrder_progress();
			// order_progress "1" shows paid and "2" shows unpaid. Any other value, including null,
			// shows purchase succeeded.
			if ("1".equals(orderProgress)) {
				typeView.setText("已支付");
			} else if ("2".equals(orderProgress)) {
				typeView.setText("未支付");
			} else {
				typeView.setText("购买成功");
			}
			moneyView.setText(AppUtil.formatMoney(item.getOrder_money()));
			dateView.setPhpTime(item.getOrder_time());
		}
		return convertView;
	}

}
