/*
 * Lists a project's settlement rows under a header row; getView shows the term number, principal,
 * interest, a status label and the repay time. Repay status codes 0 to 3 become text labels, and
 * any other code, or null, is shown as it is. Values are copied into instance fields while a row
 * binds, so those fields only hold the last bound row.
 */
package com.quarora.easyinvest.invest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.invest.bean.YybJiesuanItem;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.Php2JavaTimeTextView;

import java.util.ArrayList;

final class YybJiesuanAdapter extends BaseAdapter {
    final WybItemActivity activity;
    private String term;
    private String principal;
    private String interest;
    private String status;
    private ArrayList<YybJiesuanItem> items = new ArrayList<>();
    
    YybJiesuanAdapter(WybItemActivity a) {
        this.activity = a;
    }
    
    /**
     * Only swaps the reference, so notifyDataSetChanged must follow. The list must not be null,
     * because getCount calls size().
     */
    public void setItems(ArrayList<YybJiesuanItem> list) {
        this.items = list;
    }
    
    // Row 0 is the column header, so non-empty lists get one extra row
    @Override
    public int getCount() {
        // Example: three items give four rows, while an empty list gives none, not even the
        // header.
        return (this.items.size() == 0) ? 0 : this.items.size() + 1;
    }
    
    @Override
    public Object getItem(int position) {
        // Position 0 has no item and returns the boxed Integer 0.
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
            // Recycled views are reused as they are, and their child views are looked up again on
            // every bind.
            view = View.inflate(activity.appContext, R.layout.licai_yyb_jsmx_item, null);
        }
        TextView termView = (TextView) view.findViewById(R.id.tv_qishu);
        TextView principalView = (TextView) view.findViewById(R.id.tv_benjin);
        TextView interestView = (TextView) view.findViewById(R.id.tv_lixi);
        TextView statusView = (TextView) view.findViewById(R.id.tv_state);
        Php2JavaTimeTextView timeView = (Php2JavaTimeTextView) view.findViewById(R.id.tv_date);
        
        if (position == 0) {
            termView.setText("期数");
            principalView.setText("应收本金(元)");
            interestView.setText("应收利息(元)");
            statusView.setText("状态");
            timeView.setText("收款日期");
        } else {
            YybJiesuanItem item = this.items.get(position - 1);
            this.term = item.getRepay_term_num();
            this.principal = item.getRepay_principal();
            this.interest = item.getRepay_interest();
            this.status = item.getRepay_status();
            
            // The label overwrites the raw code in this.status, which is only used for this row.
            if ("0".equals(this.status)) {
                this.status = "待收";
            } else if ("1".equals(this.status)) {
                this.status = "已收";
            } else if ("2".equals(this.status)) {
                this.status = "逾期";
            } else if ("3".equals(this.status)) {
                this.status = "提前结算";
            }
            // The term is shown raw, while principal and interest go through AppUtil.formatMoney.
            termView.setText(this.term);
            principalView.setText(AppUtil.formatMoney(this.principal));
            interestView.setText(AppUtil.formatMoney(this.interest));
            statusView.setText(this.status);
            // The header uses setText on this view, while data rows pass the raw repay time to
            // setPhpTime.
            timeView.setPhpTime(item.getRepay_time());
        }
        return view;
    }
}
