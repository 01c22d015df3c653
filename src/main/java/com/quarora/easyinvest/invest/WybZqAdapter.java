/*
 * Feeds a header row plus one row per WybZqItem to a list, showing a masked name, a masked ID
 * number and a formatted debt amount. Rows reuse convertView and look up their child views on each
 * bind, with no holder.
 */
package com.quarora.easyinvest.invest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.invest.bean.ResponseWybZqDetail.WybZqItem;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.Php2JavaTimeTextView;

import java.util.ArrayList;

final class WybZqAdapter extends BaseAdapter {
    final WybItemActivity activity;
    private ArrayList<WybZqItem> items = new ArrayList<>();
    
    WybZqAdapter(WybItemActivity a) {
        this.activity = a;
    }
    
    /**
     * Replaces the list reference without notifying the list, so callers must call
     * notifyDataSetChanged. The list must not be null, since getCount calls size().
     */
    public void setItems(ArrayList<WybZqItem> list) {
        this.items = list;
    }
    
    // Row 0 is the column header, so non-empty lists get one extra row
    @Override
    public int getCount() {
        return (this.items.size() == 0) ? 0 : this.items.size() + 1;
    }
    
    @Override
    public Object getItem(int position) {
        // The header row has no item, so position 0 returns the boxed Integer 0 instead of a
        // WybZqItem.
        return position == 0 ? 0 : this.items.get(position - 1);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = View.inflate(activity.appContext, R.layout.licai_yyb_tzjl_item, null);
        }
        TextView nameView = (TextView) view.findViewById(R.id.tv_toubiaoren);
        TextView idView = (TextView) view.findViewById(R.id.tv_jine);
        view.findViewById(R.id.tv_type);
        Php2JavaTimeTextView amountView = (Php2JavaTimeTextView) view.findViewById(R.id.tv_date);
        
        if (position == 0) {
            nameView.setText("债务人");
            idView.setText("身份证");
            amountView.setText("债权金额");
        } else {
            // Position p maps to item p - 1 because of the header row.
            WybZqItem item = this.items.get(position - 1);
            nameView.setText(WybItemActivity.maskName(item.getReal_name()));
            idView.setText(WybItemActivity.maskNumber(item.getCard_num()));
            amountView.setText(AppUtil.formatMoney(item.getDebt_money()));
        }
        return view;
    }
}
