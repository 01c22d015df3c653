/*
 * Binds MyDybListItem records to rows of the account_dyb_item layout for MyDybListFragment. A row
 * is inflated only when no recycled view is passed. Its four views are cached in a
 * DybListViewHolder, set as the row's tag and reused on later calls.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.mycount.bean.MyDybListItem;
import com.quarora.easyinvest.view.FormatMoneyTextView;

final class DybListAdapter extends BaseListAdapter<MyDybListItem> {

    private final MyDybListFragment fragment;

    DybListAdapter(MyDybListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        DybListViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflates with the fragment's context and a null parent, so the row gets no layout
            // params from the list at inflate time.
            convertView = View.inflate(fragment.context, R.layout.account_dyb_item, null);

            viewHolder = new DybListViewHolder();
            viewHolder.titleView = ((TextView) convertView.findViewById(R.id.yyb_my_buying_title));
            viewHolder.joinMoneyView = ((FormatMoneyTextView) convertView.findViewById(R.id.account_dyb_join_money));
            viewHolder.rateView = ((FormatMoneyTextView) convertView.findViewById(R.id.account_dyb_lilv));
            viewHolder.interestView = ((FormatMoneyTextView) convertView.findViewById(R.id.account_dyb_lixi));

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DybListViewHolder) convertView.getTag();
        }

        MyDybListItem dybItem = dataList.get(position);
        String title = dybItem.getProject_name();
        String joinMoney = dybItem.getProject_money();
        String lixi = dybItem.getProject_interest();
        String rate = dybItem.getProject_rate();

        viewHolder.titleView.setText(title);
        viewHolder.joinMoneyView.setMoneyText(joinMoney);
        // The rate is set as plain text, while the money and interest strings go through
        // setMoneyText.
        viewHolder.rateView.setText(rate);
        viewHolder.interestView.setMoneyText(lixi);

        return convertView;
    }
}
