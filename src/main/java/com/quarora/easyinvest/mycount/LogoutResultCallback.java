/*
 * Ends a session for MycountFragment by clearing the global user id and session cookie, setting
 * the application to logged out with no user, and unmarking the remembered local user. Only then
 * does it tell the fragment's loginListener.
 */
package com.quarora.easyinvest.mycount;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.base.FragmentCallback;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.LoginState;
import com.quarora.easyinvest.util.Logger;

/**
 * 退出登录的结果回调.
 * 
 * @ClassName: LogoutResultCallback
 * 
 */
final class LogoutResultCallback implements FragmentCallback  {

    final MycountFragment fragment;

    LogoutResultCallback(MycountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object obj, boolean isWork, int resultCode) {
        // 正常的信息.
        // 清除用户session.
        AppConfig.userId = null;
        AppConfig.sessionCookie = null;
        // 清除缓存.
        MyApplication.getInstance().setLoginState(LoginState.LOGOUT);
        MyApplication.getInstance().setUserInfo((UserInfo) null);
        // 清除配置中的上一次用户信息.
        new UserCacheCleaner(fragment.getActivity().getApplicationContext()).clearCurrentUser();
        // 退出成功.
        if (null != fragment.loginListener) {
            fragment.loginListener.onLogout();
        } else {
            Logger.logError(getClass().getSimpleName(), "mLogoutListener is null");
        }
    }
}
