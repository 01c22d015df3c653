/*
 * Builds list rows for the hongbao entries shown by HongbaoDialog, one for each item in the
 * inherited dataList. Each row shows the amount and the formatted end date. Its check image is
 * selected only when the row's position equals the dialog's selectedIndex, so changing that index
 * and redrawing the list moves the mark.
 */
package com.quarora.easyinvest.mycount;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.mycount.bean.Hongbao;
import com.quarora.easyinvest.util.AppUtil;

/**
 * Hongbao Adapter
 * 
 * @ClassName: HongbaoAdapter
 * 
 */
public final class HongbaoAdapter extends BaseListAdapter<Hongbao> {
    final HongbaoDialog fragment;
    private Context context;

    public HongbaoAdapter(HongbaoDialog fragment, Context context) {
        super();
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Each call inflates a new row instead of reusing convertView, so no state from another
        // position carries over; the holder only groups the views looked up here.
        View view = View.inflate(this.context, R.layout.hongbao_item, null);
        HongbaoViewHolder holder = new HongbaoViewHolder();
        holder.moneyView = (TextView) view.findViewById(R.id.tv_item_money);
        holder.dateView = (TextView) view.findViewById(R.id.tv_item_date);
        holder.checkView = (ImageView) view.findViewById(R.id.iv_check);

        Hongbao hongbao = dataList.get(position);
        String money = hongbao.getMoney();
        // The end time goes through AppUtil.formatDate, while the amount string is shown as
        // received.
        String date = AppUtil.formatDate(hongbao.getEnd_time());

        if (position == fragment.selectedIndex) {
            holder.checkView.setSelected(true);
        } else {
            holder.checkView.setSelected(false);
        }

        holder.moneyView.setText(money);
        holder.dateView.setText(date);
        return view;
    }

}
