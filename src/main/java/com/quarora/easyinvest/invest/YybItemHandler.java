/*
 * Applies the results that request callbacks post as messages. Each message names an outcome and a
 * section, and the handler updates that section's adapter or loader view on the thread whose
 * looper it was created with. Callbacks store the loaded data in YybItemActivity fields first and
 * the handler reads it from there, so each field must be set before its message is sent. Failure
 * paths leave the adapters unchanged and show the section's failed state.
 */
package com.quarora.easyinvest.invest;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.invest.bean.borrower.CustomerAuth;
import com.quarora.easyinvest.invest.bean.borrower.CustomerInfo;

import java.util.ArrayList;

final class YybItemHandler extends Handler {
    final YybItemActivity activity;
    /**
     * Replaced from the borrower response on each successful borrower load.
     */
    private CustomerInfo customerInfo;
    
    YybItemHandler(YybItemActivity a) {
        this.activity = a;
    }
    
    // what: 1 = loaded, 2 = no data, 3 = request failed; arg1 selects the section
    @Override
    public void handleMessage(Message msg) {
        int type = msg.arg1;
        switch (msg.what) {
            case 1:
                if (type == 1) {
                    String description = this.activity.borrower.getCustomer_intro();
                    // Two ideographic spaces (U+3000) indent the introduction as a paragraph; a
                    // null introduction would show the text "null".
                    activity.borrowerIntroText.setText("\u3000\u3000" + description);
                    this.customerInfo = this.activity.borrower.getCustomer_info();
                    ArrayList<CustomerAuth> authList = this.activity.borrower.getCustomer_auth();
                    // The auth adapter gets the new list and is notified right away so the list
                    // redraws.
                    activity.renzhengAdapter.setAuthList(authList);
                    activity.renzhengAdapter.notifyDataSetChanged();
                    // Loaders and the borrower content view may be null, so each is checked before
                    // use. On success the loading view is hidden.
                    if (this.activity.borrowerLoader != null) {
                        activity.borrowerLoader.hideLoading();
                    }
                    if (this.activity.borrowerContent != null) {
                        this.activity.borrowerContent.setVisibility(View.VISIBLE);
                    }
                } else if (type == 2) {
                    // Each list section copies the activity's field into its adapter and notifies
                    // it. With an empty list the adapters report zero rows, header included.
                    this.activity.touziAdapter.setItems(this.activity.touziItems);
                    this.activity.touziAdapter.notifyDataSetChanged();
                    if (this.activity.touziLoader != null) {
                        this.activity.touziLoader.hideLoading();
                    }
                } else if (type == 3) {
                    this.activity.jiesuanAdapter.setItems(this.activity.jiesuanItems);
                    this.activity.jiesuanAdapter.notifyDataSetChanged();
                    if (this.activity.jiesuanLoader != null) {
                        this.activity.jiesuanLoader.hideLoading();
                    }
                } else if (type == 4) {
                    this.activity.huikuanAdapter.setItems(this.activity.huikuanItems);
                    this.activity.huikuanAdapter.notifyDataSetChanged();
                    if (this.activity.huikuanLoader != null) {
                        this.activity.huikuanLoader.hideLoading();
                    }
                }
                break;
            case 2:
                // The no-data toast is shown for every section, including arg1 values that have no
                // branch below.
                Toast.makeText(this.activity.appContext, R.string.toast_net_nodata, Toast.LENGTH_SHORT).show();
                if (type == 1) {
                    if (this.activity.borrowerLoader != null) {
                        // Passes false here, as the failure path below does; only the toast above
                        // tells the two outcomes apart.
                        this.activity.borrowerLoader.showLoadFailed(false);
                    }
                } else if (type == 2) {
                    if (this.activity.touziLoader != null) {
                        this.activity.touziLoader.showLoadFailed(false);
                    }
                } else if (type == 3) {
                    if (this.activity.jiesuanLoader != null) {
                        this.activity.jiesuanLoader.showLoadFailed(false);
                    }
                } else if (type == 4 && this.activity.huikuanLoader != null) {
                    this.activity.huikuanLoader.showLoadFailed(false);
                }
                break;
            case 3:
                // Request failures show no toast, only the section's failed state; an arg1 outside
                // 1 to 4 does nothing.
                if (type == 1) {
                    if (this.activity.borrowerLoader != null) {
                        this.activity.borrowerLoader.showLoadFailed(false);
                    }
                } else if (type == 2) {
                    if (this.activity.touziLoader != null) {
                        this.activity.touziLoader.showLoadFailed(false);
                    }
                } else if (type == 3) {
                    if (this.activity.jiesuanLoader != null) {
                        this.activity.jiesuanLoader.showLoadFailed(false);
                    }
                } else if (type == 4 && this.activity.huikuanLoader != null) {
                    this.activity.huikuanLoader.showLoadFailed(false);
                }
                break;
        }
        super.handleMessage(msg);
    }
}
