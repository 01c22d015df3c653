/*
 * Builds the rows of MoneyRecodeActivity's money-log list. Each row shows the entry type tagged as
 * expense or income, the non-zero amount, the creation date and the balance after the entry. Rows
 * reuse recycled views through a MoneyRecodeViewHolder kept in the view tag.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.mycount.bean.MoneyLogDetailItem;
import com.quarora.easyinvest.util.AppUtil;

final class MoneyLogAdapter extends BaseListAdapter<MoneyLogDetailItem> {
    final MoneyRecodeActivity activity;

    MoneyLogAdapter(MoneyRecodeActivity moneyrecodeactivity) {
        super();
        this.activity = moneyrecodeactivity;
    }

    public final View getView(int position, View convertView,
                              ViewGroup viewgroup) {
        MoneyRecodeViewHolder holder;
        // A new row is inflated and its child views are looked up once. A recycled row gets its
        // holder back from the tag, so the tag must be set whenever a row is inflated.
        if (convertView == null) {
            holder = new MoneyRecodeViewHolder();
            convertView = View.inflate(activity.appContext,
                    R.layout.money_recode_item, null);
            holder.icon = ((ImageView) convertView
                    .findViewById(R.id.money_recode_item_icon));
            holder.title = ((TextView) convertView
                    .findViewById(R.id.money_recode_item_titlename));
            holder.amount = ((TextView) convertView
                    .findViewById(R.id.money_recode_money_item_num));
            holder.status = ((TextView) convertView
                    .findViewById(R.id.money_recode_money_item_status));
            holder.date = ((TextView) convertView
                    .findViewById(R.id.money_recode_money_item_date));
            convertView.setTag(holder);
        } else {
            holder = (MoneyRecodeViewHolder) convertView.getTag();
        }

        MoneyLogDetailItem item = dataList
                .get(position);
        String typeStr = item.getType_string();
        String s1 = item.getPay_money();
        String s2 = item.getIncome_money();
        // The pay amount wins when both amounts are non-zero; when both are zero, the row shows a
        // plain 0 and no tag. Example: pay "0" and income "150.5" give the income tag and 150.5
        // passed through formatMoney.
        if (AppUtil.toDouble(s1) != 0.0D) {
            typeStr = (new StringBuilder(String.valueOf(typeStr)))
                    .append("(支出)").toString();
            holder.amount.setText(AppUtil.formatMoney(s1));

        } else if (AppUtil.toDouble(s2) != 0.0D) {
            typeStr = (new StringBuilder(String.valueOf(typeStr)))
                    .append("(收入)").toString();
            holder.amount.setText(AppUtil.formatMoney(s2));
        } else {
            holder.amount.setText("0");
        }
        holder.title.setText(typeStr);
        holder.date.setText(AppUtil.formatDate(item.getCreated()));
        // The balance is shown after a label prefix, using the same money formatting as the
        // amount.
        holder.status.setText((new StringBuilder("余额："))
                .append(AppUtil.formatMoney(item.getSurplus_money()))
                .toString());

        return convertView;
    }
}
