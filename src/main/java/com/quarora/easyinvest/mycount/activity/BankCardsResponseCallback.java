/*
 * Applies the bank card list response to BankCardsActivity. It first adds the add-card footer,
 * then on success fills the list through a BankCardAdapter and shows the content, or on failure
 * shows the failed state and a toast.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.BankRes;

import java.util.ArrayList;

final class BankCardsResponseCallback implements ActivityCallback {
    final BankCardsActivity activity;

    BankCardsResponseCallback(BankCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object object, boolean netSuccess, int retcode) {
        BankRes response = (BankRes) object;
        // The footer-count check adds the footer only once, however many responses arrive.
        if (activity.listView != null && activity.listView.getFooterViewsCount() == 0) {
            activity.listView.addFooterView(View.inflate(activity.appContext, R.layout.add_bankcard, null));
        }
        if (netSuccess) {
            activity.bankList = response.getData();
            if (activity.bankList != null) {
                activity.adapter = new BankCardAdapter(activity, activity.bankList, activity.appContext);
                activity.listView.setAdapter(activity.adapter);
            } else {
                Toast.makeText(activity.getApplicationContext(), "没有获得您名下的银行卡信息", Toast.LENGTH_SHORT).show();
                activity.listView.setAdapter(new BankCardAdapter(activity, new ArrayList<>(), activity.appContext));
            }
            activity.showContent();
        } else {
            activity.showLoadFailed();
            activity.showToast("银行卡信息获取失败");
        }
    }
}
