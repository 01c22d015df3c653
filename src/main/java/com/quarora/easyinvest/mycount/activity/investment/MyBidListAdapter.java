/*
 * Fills rows of the bid list from BidItem data, choosing one of two field sets by the owning
 * fragment's bidType. Each row is inflated once, and its views are cached in a BidItemViewHolder
 * stored as the view's tag. That holder is then reused whenever Android recycles the row. Every
 * row shows a title, a total amount, the invested amount and the amount still to be received.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.mycount.bean.BidItem;
import com.quarora.easyinvest.view.FormatMoneyTextView;

final class MyBidListAdapter extends BaseListAdapter<BidItem> {

    final MyBidListFragment fragment;
    
    MyBidListAdapter(MyBidListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        BidItemViewHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated and a
        // new holder is attached. Otherwise the holder from the earlier inflation is reused.
        if (convertView == null) {
            convertView = View.inflate(fragment.context, R.layout.account_buying_item, null);
            holder = new BidItemViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.yyb_my_buying_title);
            holder.totalMoneyView = (FormatMoneyTextView) convertView.findViewById(R.id.yyb_my_buying_total_money);
            holder.investMoneyView = (FormatMoneyTextView) convertView.findViewById(R.id.yyb_my_buying_invest_money);
            holder.receiveMoneyView = (FormatMoneyTextView) convertView.findViewById(R.id.yyb_my_buying_should_get);
            convertView.setTag(holder);
        } else {
            holder = (BidItemViewHolder) convertView.getTag();
        }
        // The "gyb" type reads plan fields and computes the receivable amount itself; every other
        // type reads project fields that already carry the receivable total.
        if ("gyb".equals(fragment.bidType)) {
            BidItem gybBidItem = dataList.get(position);
            holder.titleView.setText(gybBidItem.getGyb_name());
            holder.totalMoneyView.setMoneyText(gybBidItem.getPlan_money());
            String principalStr = gybBidItem.getPrincipal();
            String interestStr = gybBidItem.getTotal_interest();
            // The receivable is principal plus total interest, e.g. "1000" and "52.5" give
            // "1052.5". A non-numeric or null field makes parseDouble throw.
            String receiveTotalMoney = String.valueOf((Double.parseDouble(principalStr) + Double.parseDouble(interestStr)));
            holder.investMoneyView.setMoneyText(principalStr);
            holder.receiveMoneyView.setMoneyText(receiveTotalMoney);
        } else {
            BidItem bidItem = dataList.get(position);
            holder.titleView.setText(bidItem.getProject_name());
            holder.totalMoneyView.setMoneyText(bidItem.getProject_real_money());
            holder.investMoneyView.setMoneyText(bidItem.getBuy_price());
            holder.receiveMoneyView.setMoneyText(bidItem.getShoudReceiveTotalMoney());
        }
        return convertView;
    }
}
