/*
 * Applies a type chosen in the filter dialog: it ticks that row, makes it the current type,
 * reloads the logs from page 1 for it, puts its name in the title bar and closes the dialog.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.bean.MoneyTypeItem;

final class MoneyTypeSelectListener implements AdapterView.OnItemClickListener {
    final MoneyRecodeActivity activity;
    private final Dialog dialog;

    MoneyTypeSelectListener(MoneyRecodeActivity moneyrecodeactivity, Dialog flagDialog) {
        this.activity = moneyrecodeactivity;
        this.dialog = flagDialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position,
                                  long id) {
        activity.typeAdapter.setSelectedIndex(position);
        // position indexes moneyTypes directly, so the adapter's data must be the same list as
        // moneyTypes, as set by MoneyTypeListCallback.
        activity.currentType = activity.moneyTypes.get(position).getLog_type_id();
        activity.loadLogs(1, activity.currentType);
        ((TextView) activity.titleBar.findViewById(R.id.tv_title))
                .setText(activity.moneyTypes.get(position)
                        .getLog_type_string());
        dialog.dismiss();
    }
}
