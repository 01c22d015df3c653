/*
 * Saves the given user to the local store. If a different user, compared by username, is current,
 * that record is first set as not remembered and saved back. saveUser and run perform identical
 * steps.
 */
package com.quarora.easyinvest.mycount;

import android.content.Context;

import com.quarora.easyinvest.dao.UserDao;
import com.quarora.easyinvest.dao.impl.UserDaoImpl;
import com.quarora.easyinvest.model.UserInfo2;

/**
 * Save User info.
 * 
 * @ClassName: UserSaver
 * 
 */
public final class UserSaver implements Runnable {
    private UserDao cache;
    private UserInfo2 user;

    public UserSaver(Context context, UserInfo2 user2) {
        cache = new UserDaoImpl(context);
        user = user2;
    }

    public void saveUser() {
        UserInfo2 temp = cache.getCurrentUser();
        // 取消上次保存的其他用户的记住状态.
        if (temp != null && !temp.getUsername().equals(user.getUsername())) {
            temp.setRemembered(false);
            cache.saveUser(temp);
        }
        cache.saveUser(user);
    }

    @Override
    public void run() {
        UserInfo2 temp = cache.getCurrentUser();
        // 取消上次保存的其他用户的记住状态.
        if (temp != null && !temp.getUsername().equals(user.getUsername())) {
            temp.setRemembered(false);
            cache.saveUser(temp);
        }
        cache.saveUser(user);
    }
}
