/*
 * Binds debt items into finance_list_item rows, reusing recycled rows through a view holder stored
 * as the row's tag; every row's button reads "transfer".
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.mycount.bean.DebtRes;
import com.quarora.easyinvest.view.FormatMoneyTextView;

final class DistributeDebtAdapter extends BaseListAdapter<DebtRes> {
	final DistributeFrag frag;

	DistributeDebtAdapter(DistributeFrag distributeFrag) {
		this.frag = distributeFrag;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DistributeDebtViewHolder debtViewHolder;
		// With no row to recycle, a new one is inflated and its five child views are cached in the
		// holder set as its tag.
		if (convertView == null) {
			convertView = View.inflate(frag.context, R.layout.finance_list_item,
							null);
			debtViewHolder = new DistributeDebtViewHolder();
			debtViewHolder.titleView = ((TextView) convertView
					.findViewById(R.id.finace_item_title));
			debtViewHolder.payMoneyView = ((FormatMoneyTextView) convertView
					.findViewById(R.id.finace_item_paymoney));
			debtViewHolder.receivingMoneyView = ((FormatMoneyTextView) convertView
					.findViewById(R.id.finace_item_receivingMoney));
			debtViewHolder.leftTimeView = ((TextView) convertView
					.findViewById(R.id.finace_item_left_time));
			debtViewHolder.transferButton = ((Button) convertView
					.findViewById(R.id.finace_item_bt_buy));
			convertView.setTag(debtViewHolder);
		} else {
			debtViewHolder = (DistributeDebtViewHolder) convertView.getTag();
		}
		// All fields are rebound on every call, because recycled rows still carry the previous
		// item's values.
		DebtRes item = dataList.get(position);
		debtViewHolder.titleView.setText(item.getProject_name());
		// The pay amount here comes from buy_money, while the buy list shows purchaseMoney in the
		// same view.
		debtViewHolder.payMoneyView.setMoneyText(item.getBuy_money());
		debtViewHolder.receivingMoneyView.setMoneyText(item
				.getWaiting2Received());
		debtViewHolder.leftTimeView.setText(item.getProject_left_terms());
		// The shared layout's buy button gets a fixed "transfer" label, and its background is left
		// as the layout defines it.
		debtViewHolder.transferButton.setText("转让");
		return convertView;
	}
}
