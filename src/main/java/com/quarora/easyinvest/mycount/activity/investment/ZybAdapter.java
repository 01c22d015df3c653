/*
 * Plain BaseAdapter for the plan holdings list. Each row shows the plan name, the amount bought,
 * the expected annual rate and the expected total interest. Data arrives through setData, which
 * ZybResponseCallback calls on each successful reply. Row views are cached in a ZybViewHolder kept
 * in the row's tag.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.bean.MyZybBean;
import com.quarora.easyinvest.view.FormatMoneyTextView;

import java.util.ArrayList;
import java.util.List;

final class ZybAdapter extends BaseAdapter {

	final MyZybActivity activity;

	private Context context;

	/**
	 * Starts as an empty list, so getCount returns 0 before setData is called.
	 */
	private List<MyZybBean> items = new ArrayList<MyZybBean>();

	public ZybAdapter(MyZybActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	public void setData(List<MyZybBean> mDatas) {
		// size() >= 0 is true for any list, so only a null list is refused, and the current items
		// are then kept. The given list is stored by reference. setData notifies no observers, so
		// the caller must make the list view rebind.
		if (mDatas != null && mDatas.size() >= 0) {
			items = mDatas;
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so an id does not stay with an item when the data changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ZybViewHolder holder = null;
		if (convertView == null) {
			convertView = View
					.inflate(context, R.layout.account_zyb_item, null);
			holder = new ZybViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.buyMoneyView = (FormatMoneyTextView) convertView
					.findViewById(R.id.tv_buy_money);
			holder.rateView = (TextView) convertView.findViewById(R.id.tv_lilv);
			holder.interestView = (FormatMoneyTextView) convertView
					.findViewById(R.id.tv_lixi_money);
			convertView.setTag(holder);
		} else {
			holder = (ZybViewHolder) convertView.getTag();
		}

		MyZybBean item = items.get(position);
		// 计划名称
		holder.nameView.setText(item.getPlan_name());
		// 购买金额
		holder.buyMoneyView.setMoneyText(item.getJoin_money());
		// 预期年化收益率
		holder.rateView.setText(item.getAvg_rate());
		// 预期总收益
		holder.interestView.setMoneyText(item.getTotal_interest());

		return convertView;
	}

}
