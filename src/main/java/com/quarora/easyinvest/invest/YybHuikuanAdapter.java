/*
 * Feeds a repayment table. Position 0 is a header row of column labels, and each later row shows
 * one YybHuikuanItem's term number, principal, interest, status text and repayment time. Both
 * kinds of row use the same layout, so a recycled convertView is reused and every cell is
 * rewritten on each call. setItems replaces the list wholesale.
 */
package com.quarora.easyinvest.invest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.invest.bean.ResponseYybHuikuan.YybHuikuanItem;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.Php2JavaTimeTextView;

import java.util.ArrayList;

final class YybHuikuanAdapter extends BaseAdapter {

	final YybItemActivity activity;
	private ArrayList<YybHuikuanItem> items = new ArrayList<YybHuikuanItem>();
	/**
	 * repayTerm, principal, interest and status hold only the row being drawn, and every data-row
	 * getView overwrites them, so they carry nothing between rows.
	 */
	private String repayTerm;
	private String principal;
	private String interest;
	private String status;

	YybHuikuanAdapter(YybItemActivity activity) {
		this.activity = activity;
	}

	public final void setItems(ArrayList<YybHuikuanItem> items) {
		// The list is stored as given, with no null check. items must not be null, since getCount
		// calls size on it.
		this.items = items;
	}

	@Override
	public final int getCount() {
		// An empty list yields 0 rows, so the header never appears alone. Otherwise one row is
		// added for the header, so 3 items give 4 rows.
		return items.size() == 0 ? 0 : 1 + items.size();
	}

	@Override
	public final Object getItem(int position) {
		// Position 0 is the header, so a placeholder Integer 0 stands for it.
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
					R.layout.licai_yyb_jsmx_item, null);
		}
		TextView qishuView = (TextView) convertView.findViewById(R.id.tv_qishu);
		TextView benjinView = (TextView) convertView
				.findViewById(R.id.tv_benjin);
		TextView lixiView = (TextView) convertView.findViewById(R.id.tv_lixi);
		TextView stateView = (TextView) convertView
				.findViewById(R.id.tv_state);
		Php2JavaTimeTextView dateView = (Php2JavaTimeTextView) convertView
				.findViewById(R.id.tv_date);

		// The header labels are term, receivable principal and interest in yuan, status, and
		// receipt date. The date cell gets plain setText here, not setPhpTime.
		if (position == 0) {
			qishuView.setText("期数");
			benjinView.setText("应收本金(元)");
			lixiView.setText("应收利息(元)");
			stateView.setText("状态");
			dateView.setText("收款日期");
		} else {
			YybHuikuanItem item = items.get(position - 1);
			this.repayTerm = item.getRepay_term_num();
			this.principal = item.getPrincipal();
			this.interest = item.getInterest();
			this.status = item.getRepay_status();

			// Status codes 0 to 3 become the texts for pending, received, overdue and settled
			// early. Any other value is shown as the raw string.
			if ("0".equals(this.status))
				this.status = "待收";
			else if ("1".equals(this.status))
				this.status = "已收";
			else if ("2".equals(this.status))
				this.status = "逾期";
			else if ("3".equals(this.status))
				this.status = "提前结算";
			qishuView.setText(this.repayTerm);
			// Principal and interest go through AppUtil.formatMoney, while the term number is
			// shown as received.
			benjinView.setText(AppUtil.formatMoney(this.principal));
			lixiView.setText(AppUtil.formatMoney(this.interest));
			stateView.setText(this.status);
			dateView.setPhpTime(item.getRepay_time());
		}
		return convertView;
	}

}
