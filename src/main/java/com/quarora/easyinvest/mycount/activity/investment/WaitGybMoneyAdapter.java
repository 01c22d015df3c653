/*
 * Fills one row per pending repayment: the term as current over total, the joined amount, the next
 * repayment amount and the repayment date. The four views are looked up once, when a row is first
 * inflated from the activity's appContext. They are kept in a WaitGybViewHolder stored as the
 * row's tag, so a recycled row skips the lookups.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.mycount.bean.DybWaitMoney;
import com.quarora.easyinvest.view.FormatMoneyTextView;

final class WaitGybMoneyAdapter extends BaseListAdapter<DybWaitMoney> {

	final WaitGybMoneyActivity activity;

	WaitGybMoneyAdapter(WaitGybMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WaitGybViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(activity.appContext,
					R.layout.dyb_waitmoney_item, null);
			holder = new WaitGybViewHolder();
			holder.termView = (TextView) convertView
					.findViewById(R.id.dyb_waitmoney_type);
			holder.joinMoneyView = (FormatMoneyTextView) convertView
					.findViewById(R.id.dyb_waitmoney_jointmoney);
			holder.repayMoneyView = (FormatMoneyTextView) convertView
					.findViewById(R.id.dyb_waitmoney_nextmoney);
			holder.dateView = (TextView) convertView
					.findViewById(R.id.dyb_waitmoney_date);
			// The tag is the only link from a recycled row back to its holder. It is cast back on
			// reuse, so nothing else may replace this tag.
			convertView.setTag(holder);
		} else {
			holder = (WaitGybViewHolder) convertView.getTag();
		}


		DybWaitMoney item = dataList.get(position);

		// 还款期数
		holder.termView.setText(item.getRepay_term() + "/"
				+ item.getRepay_total_term());
		// 已投金额
		holder.joinMoneyView.setMoneyText(item.getJoin_money());
		// 下期还款
		holder.repayMoneyView.setMoneyText(item.getRepay_money());
		// 还款时间
		holder.dateView.setText(item.getRepay_time_str());

		return convertView;
	}

}
