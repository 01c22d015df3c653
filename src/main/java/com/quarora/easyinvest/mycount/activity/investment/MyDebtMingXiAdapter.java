/*
 * Fills the repayment rows of the debt detail screen: term number, principal, principal plus
 * interest, repayment date and a status label. Row views are inflated once and cached in a
 * MyDebtMingXiViewHolder set as the view's tag. Per-row values pass through instance fields that
 * every getView call overwrites, so they only reflect the last row bound.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.mycount.bean.SettleItem;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.FormatMoneyTextView;
import com.quarora.easyinvest.view.Php2JavaTimeTextView;

final class MyDebtMingXiAdapter extends BaseListAdapter<SettleItem> {

    final MyDebtMingXiActivity activity;

    private SettleItem item;
    private String interest;
    private String termNum;
    private String status;
    private String principal;
    private String repayTime;

    MyDebtMingXiAdapter(MyDebtMingXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        MyDebtMingXiViewHolder viewHolder;

        if (convertView == null) {
            convertView = View.inflate(activity.appContext, R.layout.account_settle_item, null);
            viewHolder = new MyDebtMingXiViewHolder(activity);
            viewHolder.termView = (TextView) convertView.findViewById(R.id.tv_id);
            viewHolder.principalView = (FormatMoneyTextView) convertView.findViewById(R.id.tv_benjin);
            viewHolder.interestView = (FormatMoneyTextView) convertView.findViewById(R.id.tv_benxi);
            viewHolder.statusView = (TextView) convertView.findViewById(R.id.tv_state);
            viewHolder.dateView = (Php2JavaTimeTextView) convertView.findViewById(R.id.tv_date);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyDebtMingXiViewHolder) convertView.getTag();
        }

        item = dataList.get(position);
        termNum = item.getRepay_term_num();
        principal = item.getReceive_principal();
        // Here the amounts come from the receive fields. The second column adds receive interest
        // to receive principal, e.g. "8.25" and "500" show as "508.25".
        interest = new StringBuilder(String.valueOf(AppUtil.toDouble(item.getReceive_interest()) + AppUtil.toDouble(principal))).toString();
        status = item.getRepay_status();
        repayTime = item.getRepay_time();
        viewHolder.termView.setText(termNum);
        viewHolder.principalView.setMoneyText(principal);
        viewHolder.interestView.setMoneyText(interest);
        // The repayment time reaches Php2JavaTimeTextView as the raw response string.
        viewHolder.dateView.setPhpTime(repayTime);
        // Codes "0" to "3" map to awaiting receipt, received, overdue and settled early, and
        // anything else shows unknown. A null status throws at the first check, because equals is
        // called on it.
        if (status.equals("0")) {
            viewHolder.statusView.setText("待收");
        } else if (status.equals("1")) {
            viewHolder.statusView.setText("已收");
        } else if ("2".equals(status)) {
            viewHolder.statusView.setText("逾期");
        } else if ("3".equals(status)) {
            viewHolder.statusView.setText("提前结算");
        } else {
            viewHolder.statusView.setText("未知");
        }
        return convertView;
    }

}
