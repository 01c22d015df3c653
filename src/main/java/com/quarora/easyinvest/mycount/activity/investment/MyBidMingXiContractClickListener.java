/*
 * Answers a click on the contract entry with a short toast. The toast says contract viewing is not
 * yet available in the app and can be done by logging in to the website.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;
import android.widget.Toast;

final class MyBidMingXiContractClickListener implements View.OnClickListener {

    final MyBidMingXiActivity activity;
    
    MyBidMingXiContractClickListener(MyBidMingXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(activity.getApplicationContext(), "尊敬的用户，查看合同功能暂未开通，可以登录官网查看。", Toast.LENGTH_SHORT).show();
    }
}
