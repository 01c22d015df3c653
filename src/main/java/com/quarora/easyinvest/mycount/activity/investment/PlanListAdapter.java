/*
 * Binds MyZybProjectItem records to rows of the account_plan_item layout for MyPlanListActivity. A
 * row is inflated only when no recycled view is given, and its views are cached in a
 * PlanListViewHolder tag. Each call then writes the project name and three money strings from the
 * dataList entry at the position.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.mycount.bean.MyZybProjectItem;
import com.quarora.easyinvest.view.FormatMoneyTextView;

final class PlanListAdapter extends BaseListAdapter<MyZybProjectItem> {

    private final MyPlanListActivity activity;

    PlanListAdapter(MyPlanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        PlanListViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(activity.appContext, R.layout.account_plan_item, null);

            viewHolder = new PlanListViewHolder();
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_project_name);
            viewHolder.toubiaoMoneyView = (FormatMoneyTextView) convertView.findViewById(R.id.tv_toubiao_money);
            viewHolder.totalMoneyView = (FormatMoneyTextView) convertView.findViewById(R.id.tv_total_money);
            viewHolder.lixiMoneyView = (FormatMoneyTextView) convertView.findViewById(R.id.tv_lixi_money);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PlanListViewHolder) convertView.getTag();
        }

        MyZybProjectItem planItem = dataList.get(position);
        String title = planItem.getProject_name();
        // The three money views are filled, in order, from buy_price, project_real_money and
        // shoudReceiveTotalMoney; the last is held in the local named rate but goes through
        // setMoneyText like the others.
        String toubiaoMoney = planItem.getBuy_price();
        String totalMoney = planItem.getProject_real_money();
        String rate = planItem.getShoudReceiveTotalMoney();

        viewHolder.titleView.setText(title);
        viewHolder.toubiaoMoneyView.setMoneyText(toubiaoMoney);
        viewHolder.totalMoneyView.setMoneyText(totalMoney);
        viewHolder.lixiMoneyView.setMoneyText(rate);

        return convertView;
    }
}
