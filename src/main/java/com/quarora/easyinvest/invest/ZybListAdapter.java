/*
 * Draws each ZybItem of the inherited dataList as a card with its name, total amount, rate range,
 * term and a join button whose label and color follow efp_status. A ZybViewHolder is created once
 * per inflated view and stored as the view's tag. Recycled views therefore skip the findViewById
 * lookups and keep the unit labels set when they were created.
 */
package com.quarora.easyinvest.invest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.invest.bean.ZybItem;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.MyGroupTextView;

final class ZybListAdapter extends BaseListAdapter<ZybItem> {

	final ZybFragment fragment;
	/**
	 * These fields only hold the values of the row currently being drawn, and every getView call
	 * overwrites them.
	 */
	private String name;
	private String money;
	private String maxRate;
	private String minRate;
	private String rateRange;
	private String terms;
	private ZybItem item;

	ZybListAdapter(ZybFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ZybViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(fragment.context, R.layout.zyb_item,
					null);
			holder = new ZybViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.moneyView = (MyGroupTextView) convertView
					.findViewById(R.id.tv_money);
			// Unit labels are set only when a view is inflated, because they never change and
			// recycling keeps them.
			holder.moneyView.getUnitView().setText("元");
			holder.rateView = (MyGroupTextView) convertView
					.findViewById(R.id.tv_lilv);
			holder.rateView.getUnitView().setText("%");
			holder.termView = (MyGroupTextView) convertView
					.findViewById(R.id.tv_qixian);
			holder.termView.getUnitView().setText("月");
			holder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
			holder.joinButton = (Button) convertView
					.findViewById(R.id.bt_join);
			convertView.setTag(holder);
		} else {
			holder = (ZybViewHolder) convertView.getTag();
		}
		this.item = this.dataList.get(position);
		this.name = this.item.getEfp_name();
		this.money = AppUtil.formatMoney(this.item.getEfp_total_money());
		this.maxRate = AppUtil
				.formatRate(this.item.getEfp_expected_earnings_max_rate());
		this.minRate = AppUtil
				.formatRate(this.item.getEfp_expected_earnings_min_rate());
		// The formatted minimum and maximum rates are joined with a tilde, minimum first.
		this.rateRange = (this.minRate + "~" + this.maxRate);
		this.terms = this.item.getTerms();
		String efp_status = this.item.getEfp_status();

		holder.nameView.setText(this.name);
		holder.moneyView.getValueView().setText(this.money);
		holder.rateView.getValueView().setText(this.rateRange);
		holder.termView.getValueView().setText(this.terms);
		// The background is reset to gray on every call, so a recycled card that last showed
		// status 3 does not keep the highlighted drawable. Only status 3 sets the highlighted one.
		holder.joinButton.setBackgroundResource(R.drawable.btn_gray);

		// Status 1 shows not open, 2 locked, 3 join (highlighted), 4 expired and 5 full. Any other
		// status string is shown raw as the button label.
		if ("1".equals(efp_status)) {
			holder.joinButton.setText("未开放");
		} else if ("2".equals(efp_status)) {
			holder.joinButton.setText("锁定中");
		} else if ("3".equals(efp_status)) {
			holder.joinButton.setText("我要加入");
			holder.joinButton.setBackgroundResource(R.drawable.btn_caclulator_sel);
		} else if ("5".equals(efp_status)) {
			holder.joinButton.setText("已满额");
		} else if ("4".equals(efp_status)) {
			holder.joinButton.setText("已过期");
		} else {
			holder.joinButton.setText(efp_status);
		}
		return convertView;
	}

}
