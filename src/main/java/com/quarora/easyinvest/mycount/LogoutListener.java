package com.quarora.easyinvest.mycount;

/**
 * Logout User.
 * 
 * @ClassName: LogoutListener
 * 
 */
public interface LogoutListener {
    void onLogout();
}
