/*
 * Routes the result of an asset-distribution request to its activity. A failed or null response
 * shows the load-failed state; otherwise content is shown and either the data layout or the
 * no-data layout is made visible.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResponseAssetsDispersity;

final class AssetsDispersityCallback implements ActivityCallback {

    final AssetsDispersity activity;
    
    AssetsDispersityCallback(AssetsDispersity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result, boolean success, int statusCode) {
        ResponseAssetsDispersity response = (ResponseAssetsDispersity) result;
        if (success && response != null) {
            activity.showContent();
            // A result code of "0" is the only one that fills in the distribution data; any other
            // code, even on a successful request, shows the no-data layout instead.
            if ("0".equals(response.getResult())) {
                activity.dataLayout.setVisibility(View.VISIBLE);
                activity.noDataLayout.setVisibility(View.GONE);
                activity.showDispersity(response);
            } else {
                activity.dataLayout.setVisibility(View.GONE);
                activity.noDataLayout.setVisibility(View.VISIBLE);
            }
        } else {
            activity.showLoadFailed();
        }
    }
}
