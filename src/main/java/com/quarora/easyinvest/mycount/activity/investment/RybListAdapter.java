/*
 * Binds MyRybRecordItem records to rows of the my_ryb_record_item layout for
 * MyRybDataListFragment, each row showing a time and an amount. Views are looked up once per
 * inflated row and cached in a RybRecordViewHolder set as the row's tag.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.invest.bean.MyRybRecordItem;
import com.quarora.easyinvest.view.FormatMoneyTextView;

final class RybListAdapter extends BaseListAdapter<MyRybRecordItem> {

    private final MyRybDataListFragment fragment;

    RybListAdapter(MyRybDataListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        RybRecordViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(fragment.context, R.layout.my_ryb_record_item, null);

            viewHolder = new RybRecordViewHolder();
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_turn_time);
            viewHolder.moneyView = (FormatMoneyTextView) convertView.findViewById(R.id.tv_turn_count);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RybRecordViewHolder) convertView.getTag();
        }

        MyRybRecordItem recordItem = dataList.get(position);
        viewHolder.timeView.setText(recordItem.getTime());
        // The amount goes in through setText, not setMoneyText, so the record's money string is
        // shown as received.
        viewHolder.moneyView.setText(recordItem.getMoney());

        return convertView;
    }
}
