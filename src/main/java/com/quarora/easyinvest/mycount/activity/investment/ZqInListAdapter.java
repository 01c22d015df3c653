package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.mycount.bean.ZqInItem;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.FormatMoneyTextView;

final class ZqInListAdapter extends BaseListAdapter<ZqInItem> {

    private final MyZqInListFragment fragment;

    /**
     * These fields are adapter-wide and overwritten by every getView call, so after binding they
     * hold only the most recently bound row's values.
     */
    private String projectName;
    private String interestText;
    private ZqInItem currentItem;
    private String rate;

    ZqInListAdapter(MyZqInListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup arg2) {
        ZqInListViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(fragment.context, R.layout.account_zq_in_item, null);

            viewHolder = new ZqInListViewHolder(fragment);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.rengouMoneyView = (FormatMoneyTextView) convertView.findViewById(R.id.tv_rengou_money);
            viewHolder.benxiMoneyView = (FormatMoneyTextView) convertView.findViewById(R.id.tv_benxi);
            viewHolder.zhekouView = (TextView) convertView.findViewById(R.id.tv_zhekou);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ZqInListViewHolder) convertView.getTag();
        }

        currentItem = dataList.get(position);

        projectName = currentItem.getProject_name();
        Double rengouMoneyV = AppUtil.toDouble(currentItem.getBuy_money());
        Double rengouIntV = AppUtil.toDouble(currentItem.getBuy_price());
        Double endIntV = AppUtil.toDouble(currentItem.getDebt_interest());
        // The second money view shows buy_price plus debt_interest; for example, values of 1000.0
        // and 50.5 give 1050.5, passed on as the string "1050.5" from String.valueOf.
        Double rengouMoneyText = rengouIntV + endIntV;
        interestText = new StringBuilder(String.valueOf(rengouMoneyText)).toString();
        // 项目折扣率
        rate = currentItem.getProject_rate();

        viewHolder.nameView.setText(projectName);
        // The buy money is the parsed Double turned back into text, so a value of 1000.0 arrives
        // as "1000.0" before setMoneyText.
        viewHolder.rengouMoneyView.setMoneyText("" + rengouMoneyV);
        viewHolder.benxiMoneyView.setMoneyText(interestText);
        viewHolder.zhekouView.setText(rate);

        return convertView;
    }
}
