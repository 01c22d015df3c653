/*
 * Callback that ChangePwdCallback fires after a trade password has been set.
 */
package com.quarora.easyinvest.mycount.activity;

public interface PwdSetListener{
    void onPasswordSet();
}
