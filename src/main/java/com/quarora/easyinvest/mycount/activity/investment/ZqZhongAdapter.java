/*
 * Fills rows for debts being transferred: the project name, an interest amount, the transfer
 * profit and the raw discount text. Money values are built as plain double text and passed to
 * setMoneyText. Row views are cached in a ZqZhongViewHolder kept in the row's tag.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.mycount.bean.ZqZhongItem;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.FormatMoneyTextView;

final class ZqZhongAdapter extends BaseListAdapter<ZqZhongItem> {

	/**
	 * Scratch values for one bind. Each getView overwrites them, so they reflect only the last row
	 * bound.
	 */
	private String interestText;
	private String profitText;
	private String discountText;

	final MyZqZhongListFragment fragment;

	ZqZhongAdapter(MyZqZhongListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ZqZhongViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(fragment.context,
					R.layout.account_zq_zhong_item, null);
			holder = new ZqZhongViewHolder(fragment);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.moneyView = (FormatMoneyTextView) convertView
					.findViewById(R.id.tv_money1);
			holder.profitView = (FormatMoneyTextView) convertView
					.findViewById(R.id.tv_money2);
			holder.discountView = (TextView) convertView
					.findViewById(R.id.tv_zhekou);
			convertView.setTag(holder);
		} else {
			holder = (ZqZhongViewHolder) convertView.getTag();
		}

		ZqZhongItem item = dataList.get(position);
		// 项目名字
		String projectName = item.getProject_name();
		// 利息金额=转让价格+应付利息-应收本金-实收利息
		// 转让价格
		double buyPrice = AppUtil.toDouble(item.getBuy_price());
		// 应收本金
		double receivePrinciple = AppUtil.toDouble(item.getReceive_principal());
		// 应付利息
		double payInterest = AppUtil.toDouble(item.getDebt_interest());
		// 实收利息
		double receiveInterest = AppUtil.toDouble(item.getReceive_interest());
		// 转让折扣
		double discount = AppUtil.toDouble(item.getDebt_discount()) / 100;

		// Example: price 1000, payable interest 50, principal 900 and received interest 20 give
		// "130.0". StringBuilder.append(double) passes on the unrounded double text, so binary
		// rounding digits can appear, as in 0.30000000000000004.
		interestText = new StringBuilder()
				.append(buyPrice + payInterest - receivePrinciple
						- receiveInterest).toString();
		// 转让收益=（转让价格-应收本金）*转让折扣
		profitText = new StringBuilder().append(
				(buyPrice - receivePrinciple) * discount).toString();
		discountText = item.getDebt_discount();

		holder.nameView.setText(projectName);
		holder.moneyView.setMoneyText(interestText);
		holder.profitView.setMoneyText(profitText);
		holder.discountView.setText(discountText);

		return convertView;
	}

}
