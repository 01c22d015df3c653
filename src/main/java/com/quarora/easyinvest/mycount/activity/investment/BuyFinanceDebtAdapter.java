/*
 * Binds debt items into rows of finance_list_item, reusing recycled rows through a view holder
 * stored as the row's tag, so each row's child views are looked up only once.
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

final class BuyFinanceDebtAdapter extends BaseListAdapter<DebtRes> {
	final BuyFinanceRightFrag frag;

	BuyFinanceDebtAdapter(BuyFinanceRightFrag buyFinanceRightFrag) {
		this.frag = buyFinanceRightFrag;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BuyFinanceDebtViewHolder viewHolder;
		// A null convertView means there is no row to recycle, so a new one is inflated and its
		// five child views are cached in the holder.
		if (convertView == null) {
			convertView = View.inflate(frag.context, R.layout.finance_list_item,
							null);
			viewHolder = new BuyFinanceDebtViewHolder();
			viewHolder.titleView = ((TextView) convertView.findViewById(R.id.finace_item_title));
			viewHolder.payMoneyView = ((FormatMoneyTextView) convertView.findViewById(R.id.finace_item_paymoney));
			viewHolder.receivingMoneyView = ((FormatMoneyTextView) convertView.findViewById(R.id.finace_item_receivingMoney));
			viewHolder.leftTimeView = ((TextView) convertView.findViewById(R.id.finace_item_left_time));
			viewHolder.buyButton = ((Button) convertView.findViewById(R.id.finace_item_bt_buy));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (BuyFinanceDebtViewHolder) convertView.getTag();
		}
		// Every field is rebound on each call, because a recycled row still shows the previous
		// item's values.
		DebtRes debtRes = dataList.get(position);
		viewHolder.titleView.setText(debtRes.getProject_name());
		viewHolder.payMoneyView.setMoneyText(debtRes.getPurchaseMoney());
		viewHolder.receivingMoneyView.setMoneyText(debtRes.getWaiting2Received());
		viewHolder.leftTimeView.setText(debtRes.getProject_left_terms());
		// Both branches set text and background, so a recycled row never keeps the other state:
		// other users' debts get a "buy" label on the selectable drawable, and the user's own
		// debts get "published by me" on gray.
		if (!debtRes.isMyDebt()) {
			viewHolder.buyButton.setText("购买");
			viewHolder.buyButton
					.setBackgroundResource(R.drawable.btn_caclulator_sel);
		} else {
			viewHolder.buyButton.setText("本人发布");
			viewHolder.buyButton
					.setBackgroundResource(R.color.gray_line);
		}
		return convertView;
	}
}
