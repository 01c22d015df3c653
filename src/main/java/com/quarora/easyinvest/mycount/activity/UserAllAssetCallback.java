/*
 * Handles the reply to the all-assets request. A successful, non-null reply switches the activity
 * to its content view and fills in the assets. Otherwise the failure view is shown along with a
 * request-failed toast.
 */
package com.quarora.easyinvest.mycount.activity;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.UserAllSetRes;

final class UserAllAssetCallback implements ActivityCallback {
    final UserAllAssetActivity activity;

    UserAllAssetCallback(UserAllAssetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj, boolean getDataSuccess, int responseCode) {
        final UserAllSetRes response = (UserAllSetRes) obj;
        if (getDataSuccess && response != null) {
            activity.showContent();
            activity.fillAssets(response);
        } else {
            activity.showLoadFailed();
            activity.showToast("请求失败");
        }
    }
}
