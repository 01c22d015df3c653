package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.mycount.bean.ZqOutItem;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.FormatMoneyTextView;

final class ZqOutAdapter extends BaseListAdapter<ZqOutItem> {

	/**
	 * These fields only carry values within a single getView call. Each bind overwrites them, so
	 * afterwards they hold the last row bound.
	 */
	private ZqOutItem item;
	private String projectName;
	private String profitText;
	private String discountProfitText;
	private String discountText;

	final MyZqOutListFragment fragment;

	ZqOutAdapter(MyZqOutListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ZqOutViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(fragment.context,
					R.layout.account_zq_out_item, null);
			holder = new ZqOutViewHolder(fragment);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.buyMoneyView = (FormatMoneyTextView) convertView
					.findViewById(R.id.tv_money1);
			holder.receiveMoneyView = (FormatMoneyTextView) convertView
					.findViewById(R.id.tv_money2);
			holder.discountView = (TextView) convertView
					.findViewById(R.id.tv_zhekou);
			convertView.setTag(holder);
		} else {
			holder = (ZqOutViewHolder) convertView.getTag();
		}

		item = dataList.get(position);
		projectName = item.getProject_name();

		double buyPrice = AppUtil.toDouble(item.getBuy_price());
		double receivePrinciple = AppUtil.toDouble(item.getReceive_principal());
		// The discount arrives as a percentage, so "95" becomes 0.95. For example, buy price 1000,
		// principal 900 and discount "95" give a profit of 100 and a discounted value of 95.
		double discount = AppUtil.toDouble(item.getDebt_discount()) / 100;// 折扣
		profitText = AppUtil.formatMoney(buyPrice - receivePrinciple);
		// 折扣后的支出与收益
		discountProfitText = AppUtil.formatMoney((buyPrice - receivePrinciple) * discount);
		discountText = item.getDebt_discount();
		holder.nameView.setText(projectName);
		holder.buyMoneyView.setText(profitText);
		holder.receiveMoneyView.setText(discountProfitText);
		holder.discountView.setText(discountText);

		return convertView;
	}

}
