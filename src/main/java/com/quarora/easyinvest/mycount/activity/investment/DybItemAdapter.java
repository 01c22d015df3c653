/*
 * Binds MyDybItemDetail records to rows of the mydyb_debt_item layout for MyDybItemActivity.
 * getView inflates a row only when none is recycled and caches its views in a DybItemViewHolder
 * kept as the row's tag. It then fills the row from the inherited dataList entry at that position.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.mycount.bean.MyDybItemDetail;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.FormatMoneyTextView;

final class DybItemAdapter extends BaseListAdapter<MyDybItemDetail> {

	private final MyDybItemActivity activity;

	DybItemAdapter(MyDybItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		DybItemViewHolder viewHolder = null;
		// No recycled row, so one is inflated and its views are looked up once; any recycled row
		// must carry the holder tag set below, or the cast in the else branch fails.
		if (convertView == null) {
			convertView = View.inflate(activity.appContext, R.layout.mydyb_debt_item, null);
			viewHolder = new DybItemViewHolder();
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
			viewHolder.endDateView = (TextView) convertView.findViewById(R.id.tv_end_date);
			viewHolder.startDateView = (TextView) convertView.findViewById(R.id.tv_start_date);
			viewHolder.stateView = (TextView) convertView.findViewById(R.id.tv_state);
			viewHolder.joinMoneyView = (FormatMoneyTextView) convertView.findViewById(R.id.tv_join_money);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (DybItemViewHolder) convertView.getTag();
		}

		MyDybItemDetail itemDetail = dataList.get(position);

		String title = itemDetail.getProject_name();
		String start_time = itemDetail.getMatch_time();
		String end_time = itemDetail.getExit_time();

		viewHolder.titleView.setText(title);

		// An empty time or the literal "0" displays as "---"; anything else is passed to
		// AppUtil.formatDate, so "0" never reaches the formatter.
		start_time = TextUtils.isEmpty(start_time) || "0".equals(start_time) ? "---" : AppUtil.formatDate(start_time);
		end_time = TextUtils.isEmpty(end_time) || "0".equals(end_time) ? "---" : AppUtil.formatDate(end_time);
		String state = itemDetail.getStatus();
		state = TextUtils.isEmpty(state) ? "--" : state;
		String joinMoney = itemDetail.getJoin_money();
		viewHolder.joinMoneyView.setMoneyText(joinMoney);
		viewHolder.startDateView.setText(start_time);
		viewHolder.endDateView.setText(end_time);
		viewHolder.stateView.setText(state);

		return convertView;
	}
}
