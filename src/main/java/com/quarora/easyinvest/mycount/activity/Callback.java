/*
 * Declares one method, onCompleted, through which a caller is told that something has completed.
 */
package com.quarora.easyinvest.mycount.activity;

public interface Callback {
    public void onCompleted();
}
