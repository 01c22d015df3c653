/*
 * Opens the detail dialog for a tapped money-log row.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;
import android.widget.AdapterView;

import com.quarora.easyinvest.mycount.bean.MoneyLogDetailItem;

final class MoneyLogItemClickListener implements AdapterView.OnItemClickListener {
    final MoneyRecodeActivity activity;

    MoneyLogItemClickListener(MoneyRecodeActivity moneyrecodeactivity) {
        this.activity = moneyrecodeactivity;
    }

    @Override
    public final void onItemClick(AdapterView adapter, View view,
                                  int position, long id) {
        // Position 0 is skipped and the other positions are shifted down by one, because the list
        // has one row ahead of the adapter items; for example, position 3 opens item 2.
        if (position != 0)
            activity.showLogDetailDialog(activity.moneyLogAdapter
                    .getItems().get(position - 1));
    }
}
