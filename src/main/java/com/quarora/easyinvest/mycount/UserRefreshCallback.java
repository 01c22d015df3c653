/*
 * Handles the reply to a user-info reload for MycountFragment. On a working reply it stamps the
 * update time, ends the pull-to-refresh, stores the new user in the application and redraws the
 * fragment. On failure it only ends the refresh, so the cached user stays as it was.
 */
package com.quarora.easyinvest.mycount;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.base.FragmentCallback;
import com.quarora.easyinvest.mycount.bean.LoginUserResponse;
import com.quarora.easyinvest.util.AppUtil;

final class UserRefreshCallback implements FragmentCallback {

    final MycountFragment fragment;

    UserRefreshCallback(MycountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object obj, boolean isWork, int resultCode) {
        LoginUserResponse res = (LoginUserResponse) obj;
        if (isWork && res != null) {
            if (fragment.pullRefreshView != null) {
                fragment.pullRefreshView.setLastUpdateTime(AppUtil.getCurrentTime());
                fragment.pullRefreshView.onRefreshComplete();
            }
            MyApplication.getInstance().setUserInfo(res.getUser_info());
            // getActivity returns null once the fragment is detached; the redraw is then skipped,
            // but the new user is already stored.
            if (fragment.getActivity() != null) {
                fragment.refreshUserInfo();
            }
        } else {
            if (fragment.pullRefreshView != null) {
                fragment.pullRefreshView.onRefreshComplete();
            }
        }
    }
}
