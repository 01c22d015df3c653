/*
 * Lists subscription records under a header row, one row per YybTouziItem, showing a masked user
 * name, a payment status label, the formatted order amount and the order time. The header labels
 * are set with setText, while data rows pass the order time to setPhpTime.
 */
package com.quarora.easyinvest.invest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.invest.bean.ResponseYybTouzi.YybTouziItem;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.Php2JavaTimeTextView;

import java.util.ArrayList;

final class YybTouziAdapter extends BaseAdapter {
    final WybItemActivity activity;
    private ArrayList<YybTouziItem> items = new ArrayList<>();
    
    YybTouziAdapter(WybItemActivity a) {
        this.activity = a;
    }
    
    /**
     * Swaps the reference only, so call notifyDataSetChanged afterwards. Never pass null, since
     * getCount reads size().
     */
    public void setItems(ArrayList<YybTouziItem> list) {
        this.items = list;
    }
    
    // Row 0 is the column header, so non-empty lists get one extra row
    @Override
    public int getCount() {
        // Example: five records give six rows, while no records give zero rows, so the header is
        // hidden too.
        return (this.items.size() == 0) ? 0 : this.items.size() + 1;
    }
    
    @Override
    public Object getItem(int position) {
        // The header position returns the boxed Integer 0 rather than an item.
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
            // Inflates the same row layout as WybZqAdapter. Child views are looked up again on
            // every bind, since no holder is kept.
            view = View.inflate(activity.appContext, R.layout.licai_yyb_tzjl_item, null);
        }
        TextView nameView = (TextView) view.findViewById(R.id.tv_toubiaoren);
        TextView amountView = (TextView) view.findViewById(R.id.tv_jine);
        TextView statusView = (TextView) view.findViewById(R.id.tv_type);
        Php2JavaTimeTextView timeView = (Php2JavaTimeTextView) view.findViewById(R.id.tv_date);
        
        if (position == 0) {
            nameView.setText("认购人");
            amountView.setText("认购金额(元)");
            statusView.setText("状态");
            timeView.setText("认购时间");
        } else {
            YybTouziItem item = this.items.get(position - 1);
            "money-plan".equals(item.getOrder_type());
            nameView.setText(AppUtil.maskName(item.getUser_name()));
            // order_progress "1" and "2" get their own labels; any other value, null included,
            // gets the third label.
            if ("1".equals(item.getOrder_progress())) {
                statusView.setText("已支付");
            } else if ("2".equals(item.getOrder_progress())) {
                statusView.setText("未支付");
            } else {
                statusView.setText("购买成功");
            }
            amountView.setText(AppUtil.formatMoney(item.getOrder_money()));
            timeView.setPhpTime(item.getOrder_time());
        }
        return view;
    }
}
