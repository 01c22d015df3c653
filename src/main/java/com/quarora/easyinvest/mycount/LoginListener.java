/*
 * Receives the UserInfo of a user after a successful login; LoginResultCallback calls it with the
 * user data from the server.
 */
package com.quarora.easyinvest.mycount;

import com.quarora.easyinvest.mycount.bean.UserInfo;

/**
 * 登陆用户后的返回用户信息监听.
 * 
 * @ClassName: LoginListener
 * 
 */
public interface LoginListener {
    void onLoginSuccess(UserInfo loginedUser);
}
