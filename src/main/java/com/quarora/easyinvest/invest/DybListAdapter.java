/*
 * List adapter for dyb products shown in DybFragment. Each row's views are looked up once, kept in
 * a DybViewHolder and stored as the view's tag for reuse. Every getView call copies the item's
 * fields into the adapter's own member fields and writes them to the holder's views, so those
 * members only ever hold the row bound last.
 */
package com.quarora.easyinvest.invest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.invest.bean.DybItem;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.MyGroupTextView;

final class DybListAdapter extends BaseListAdapter<DybItem> {

	final DybFragment fragment;
	private String projectNameId;
	private String totalMoney;
	private String rate;
	private int days;
	private String dateText;
	private String status;
	private String closeTime;
	private String progress;
	private DybItem item;

	DybListAdapter(DybFragment f) {
		fragment = f;
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		DybViewHolder vh;
		// New rows fix the unit labels for money, rate and progress once. The period unit is set
		// again on every bind because it switches between months and days.
		if (convertView == null) {
			convertView = View.inflate(fragment.context,
					R.layout.wyb_item, null);
			vh = new DybViewHolder(fragment);
			vh.nameView = (TextView) convertView
					.findViewById(R.id.tv_name);
			vh.moneyView = (MyGroupTextView) convertView
					.findViewById(R.id.tv_money);
			vh.moneyView.getUnitView().setText("元");
			vh.rateView = (MyGroupTextView) convertView
					.findViewById(R.id.tv_lilv);
			vh.rateView.getUnitView().setText("%");
			vh.periodView = (MyGroupTextView) convertView
					.findViewById(R.id.tv_qixian);
			vh.dateView = (TextView) convertView
					.findViewById(R.id.tv_date);
			vh.progressView = (MyGroupTextView) convertView
					.findViewById(R.id.tv_jindu);
			vh.progressView.getUnitView().setText("%");
			vh.joinButton = (Button) convertView
					.findViewById(R.id.bt_join);
			vh.newIcon = (ImageView) convertView
					.findViewById(R.id.iv_new);
			vh.icon = (ImageView)convertView.findViewById(R.id.iv);
			convertView.setTag(vh);
		} else {
			vh = (DybViewHolder) convertView.getTag();
		}
		item = dataList.get(position);
		projectNameId = item.getProject_name_id();
		totalMoney = item.getTotal_money();
		rate = item.getRate();
		rate = AppUtil.formatRate(rate);
		days = AppUtil.toInt(item.getProject_days());
		status = item.getStatus();
		closeTime = item.getClose_time();

		// Progress is computed from the item's total and raised amounts, both passed as strings.
		progress = AppUtil
				.calcProgress(
						totalMoney,
						item.getProject_real_money());
		// The extra icon shows only for items whose minimum unit is 100 and that are still
		// bidding.
		if(AppUtil.toDouble(item.getMin_unit())==100&&"bidding".equals(status)){
			vh.icon.setVisibility(View.VISIBLE);
		}else{
			vh.icon.setVisibility(View.GONE);
		}
		if ("1".equals(item.getIs_newer())) {
			vh.newIcon.setVisibility(View.VISIBLE);
		} else {
			vh.newIcon.setVisibility(View.GONE);
		}

		vh.nameView.setText(projectNameId);
		vh.moneyView.getValueView().setText(
				AppUtil.formatMoney(totalMoney));
		vh.rateView.getValueView().setText(rate);
		vh.dateView.setText(dateText);
		// Periods divisible by 30 show as months and all others as days; e.g. 90 days shows 3 月
		// and 45 days shows 45 天. A day count of 0 also takes the month branch and shows 0.
		if(days%30==0){
			vh.periodView.getValueView().setText(String.valueOf(days/30));
			vh.periodView.getUnitView().setText("月");
		}else{
			vh.periodView.getValueView().setText(String.valueOf(days));
			vh.periodView.getUnitView().setText("天");
		}
		vh.progressView.getValueView().setText(progress);
		// The grey background is set first so a recycled row does not keep the bidding style; only
		// bidding switches to the active background.
		vh.joinButton.setBackgroundResource(R.drawable.btn_gray);
		if ("bidding".equals(status)) {

            vh.joinButton.setText("我要投资");
            vh.joinButton.setBackgroundResource(R.drawable.btn_caclulator_sel);
		} else if ("full".equals(status)) {
			vh.joinButton.setText("满额待确认");
		} else if ("running".equals(status)) {
			vh.joinButton.setText("还款中");
		} else if ("finished".equals(status)) {
			vh.joinButton.setText("成功还款");
		}
		return convertView;
	}

}
