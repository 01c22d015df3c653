/*
 * Passes the data of a successful unread-count reply to UserInfoActivity.showUnreadCount for
 * display.
 */
package com.quarora.easyinvest.mycount.activity;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;

final class UserInfoResultCallback implements ActivityCallback {
    final UserInfoActivity activity;

    UserInfoResultCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj, boolean getDataSuccess, int responseCode) {
        ResultRes res = (ResultRes) obj;
        // A failed request is ignored. Exceptions from showUnreadCount are printed and not rethrown.
        if(getDataSuccess) {
            try {
                // If the reply is null, reading its data throws here, and the exception is caught
                // below.
                UserInfoActivity.showUnreadCount(activity, res.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
