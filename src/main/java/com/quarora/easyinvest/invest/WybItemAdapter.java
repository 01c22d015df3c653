/*
 * Binds each project in the list to a recycled row. On first use, getView inflates the row and a
 * WybItemViewHolder and stores the holder as the view tag. It then fills the name, amount, rate,
 * term, date, progress and status button from the WybItem at that position. Values are copied into
 * instance fields before binding, so those fields only hold the row being bound. The button's
 * label and background depend on the status code, the remaining money, and the close time compared
 * with the clock adjusted by MyApplication.serverTimeOffset.
 */
package com.quarora.easyinvest.invest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.base.GenericMarker;
import com.quarora.easyinvest.invest.bean.WybItem;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.MyGroupTextView;

final class WybItemAdapter extends BaseListAdapter<WybItem> implements GenericMarker<WybItem> {
    /**
     * Scratch values for the row currently in getView; each call overwrites them, so they mean
     * nothing between calls.
     */
    private WybItem item;
    private String projectName;
    private String totalMoney;
    private String rate;
    private String checkTime;
    private int days;
    private String status;
    private String progressText;
    private String closeTime;
    final YybFragment fragment;
    
    WybItemAdapter(YybFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WybItemViewHolder holder;
        View view = convertView;
        if (view == null) {
            // The holder is built only when no recycled view is passed in. The unit labels set
            // here stay on the view across reuse, while the term unit is reset on every bind
            // because it varies.
            view = View.inflate(fragment.context, R.layout.wyb_item, null);
            holder = new WybItemViewHolder(fragment);
            holder.nameView = (TextView) view.findViewById(R.id.tv_name);
            holder.moneyView = (MyGroupTextView) view.findViewById(R.id.tv_money);
            holder.moneyView.getUnitView().setText("元");
            holder.rateView = (MyGroupTextView) view.findViewById(R.id.tv_lilv);
            holder.rateView.getUnitView().setText("%");
            holder.termView = (MyGroupTextView) view.findViewById(R.id.tv_qixian);
            holder.dateView = (TextView) view.findViewById(R.id.tv_date);
            holder.progressView = (MyGroupTextView) view.findViewById(R.id.tv_jindu);
            holder.progressView.getUnitView().setText("%");
            holder.joinButton = (Button) view.findViewById(R.id.bt_join);
            holder.newBadge = (ImageView) view.findViewById(R.id.iv_new);
            view.setTag(holder);
        } else {
            holder = (WybItemViewHolder) view.getTag();
        }
        this.item = this.dataList.get(position);
        this.projectName = this.item.getProject_name();
        this.totalMoney = this.item.getTotal_money();
        this.rate = AppUtil.formatRate(this.item.getTran_rate());
        this.days = AppUtil.toInt(this.item.getProject_days());
        this.checkTime = this.item.getCheck_time_1();
        this.status = this.item.getNow_status();
        this.closeTime = this.item.getClose_time();
        // Passes the total and the raised amount, which is total minus left; for example, total
        // "10000" and left "2500" give "7500.0".
        this.progressText = AppUtil.calcProgress(this.totalMoney,
                String.valueOf(AppUtil.toDouble(this.totalMoney) - AppUtil.toDouble(this.item.getProject_left_money())));
        
        if ("1".equals(this.item.getIs_newer())) {
            holder.newBadge.setVisibility(View.VISIBLE);
        } else {
            holder.newBadge.setVisibility(View.GONE);
        }
        holder.nameView.setText(this.projectName);
        holder.moneyView.getValueView().setText(AppUtil.formatMoney(this.totalMoney));
        holder.rateView.getValueView().setText(this.rate);
        holder.dateView.setText(AppUtil.formatDate(this.checkTime));
        
        // Terms that are whole months are shown in months, the rest in days
        if (this.days % 30 == 0) {
            // Example: 90 days shows 3 with the month unit and 45 shows 45 with the day unit; 0
            // also divides evenly and shows 0 months.
            holder.termView.getValueView().setText(String.valueOf(this.days / 30));
            holder.termView.getUnitView().setText("月");
        } else {
            holder.termView.getValueView().setText(String.valueOf(this.days));
            holder.termView.getUnitView().setText("天");
        }
        holder.progressView.getValueView().setText(this.progressText);
        // Gray is the default on each bind, so a recycled row never keeps the highlighted
        // background; only the open-for-investment branch changes it.
        holder.joinButton.setBackgroundResource(R.drawable.btn_gray);
        
        // Status "8" past its close time counts as a failed project
        if ("9".equals(this.status)
                || ("8".equals(this.status) && AppUtil.toLong(this.closeTime) * 1000L < System.currentTimeMillis() - MyApplication.serverTimeOffset)) {
            // Checks run top to bottom, so this label wins for status "9" and for any "8" whose
            // close time, taken as seconds and scaled to milliseconds, is before the adjusted
            // clock.
            holder.joinButton.setText("项目流标");
        } else if ("12".equals(this.status)) {
            holder.joinButton.setText("成功还款");
        } else if ("10".equals(this.status)) {
            holder.joinButton.setText("还款中");
        } else if (AppUtil.toDouble(this.item.getProject_left_money()) == 0.0d && "8".equals(this.status)) {
            // Reached only by an "8" that is not yet closed; zero remaining money gives this
            // label.
            holder.joinButton.setText("已满额");
        } else if (AppUtil.toDouble(this.item.getProject_left_money()) > 0.0d && "8".equals(this.status)
                && AppUtil.toLong(this.closeTime) * 1000L > System.currentTimeMillis() - MyApplication.serverTimeOffset) {
            // Status "8" with money left and a close time strictly after the adjusted clock is the
            // only case that gets the active background. A close time exactly equal to the clock
            // falls through to the last branch.
            holder.joinButton.setText("我要投资");
            holder.joinButton.setBackgroundResource(R.drawable.btn_caclulator_sel);
        } else {
            // Any other status is looked up in the fragment's statusNames map.
            holder.joinButton.setText(this.fragment.statusNames.get(this.status));
        }
        return view;
    }
}
