/*
 * Marks the current locally stored user as no longer remembered and saves it back. This runs
 * either directly through clearCurrentUser or as a Runnable; both run the same steps and do
 * nothing when there is no current user.
 */
package com.quarora.easyinvest.mycount;

import android.content.Context;

import com.quarora.easyinvest.dao.UserDao;
import com.quarora.easyinvest.dao.impl.UserDaoImpl;
import com.quarora.easyinvest.model.UserInfo2;

/**
 * 注销用戶时清除上一个配置信息.
 * 
 * @ClassName: UserCacheCleaner
 * 
 */
public final class UserCacheCleaner implements Runnable {
    private UserDao cache;

    public UserCacheCleaner(Context context) {
        // One UserDaoImpl is created per instance from the given context.
        cache = new UserDaoImpl(context);
    }

    public void clearCurrentUser() {
        UserInfo2 user = cache.getCurrentUser();
        if (user != null) {
            user.setRemembered(false);
            cache.saveUser(user);
        }
    }

    @Override
    public void run() {
        UserInfo2 user = cache.getCurrentUser();
        if (user != null) {
            user.setRemembered(false);
            cache.saveUser(user);
        }
    }
}
