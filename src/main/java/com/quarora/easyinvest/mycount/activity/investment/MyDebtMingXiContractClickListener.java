/*
 * Answers a click on the debt contract entry with a short toast. The toast says contract viewing
 * is not yet available in the app and can be done by logging in to the website.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;
import android.widget.Toast;

final class MyDebtMingXiContractClickListener implements View.OnClickListener {
    final MyDebtMingXiActivity activity;

    MyDebtMingXiContractClickListener(MyDebtMingXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(activity.getApplicationContext(), "尊敬的用户，查看合同功能暂未开通，可以登录官网查看。", Toast.LENGTH_SHORT).show();
    }
}
