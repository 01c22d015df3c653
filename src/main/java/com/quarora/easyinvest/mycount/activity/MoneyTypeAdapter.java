/*
 * Lists the money-log types in the filter popup, each as a title with a checkbox; only the row at
 * the selected index is ticked, and each row's icon is hidden. setSelectedIndex does not refresh
 * the list by itself, so the ticks change on the next redraw.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.mycount.bean.MoneyTypeItem;

final class MoneyTypeAdapter extends BaseListAdapter<MoneyTypeItem> {
    /**
     * Defaults to 0, so the first type is ticked until a selection is made.
     */
    private int selectedIndex;
    final MoneyRecodeActivity activity;

    MoneyTypeAdapter(MoneyRecodeActivity moneyrecodeactivity) {
        super();
        this.activity = moneyrecodeactivity;
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public final View getView(int position, View convertView,
                              ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(activity.appContext,
                    R.layout.sort_pop_window_item, null);
        }

        ((ImageView) convertView.findViewById(R.id.sort_pop_icon))
                .setVisibility(ImageView.GONE);

        TextView titleView = (TextView) convertView
                .findViewById(R.id.sort_pop_tilte);
        CheckBox checkBox = (CheckBox) convertView
                .findViewById(R.id.sort_pop_cb);
        titleView.setText(dataList.get(position)
                .getLog_type_string());
        // The checkbox is set on both branches because a recycled row keeps the check state of the
        // row it showed before.
        if (position == selectedIndex)
            checkBox.setChecked(true);
        else
            checkBox.setChecked(false);
        return convertView;
    }
}
