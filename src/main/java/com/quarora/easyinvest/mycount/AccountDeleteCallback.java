/*
 * Deletes an account from the local user store when its entry is removed from the saved-account
 * dropdown that LoginMessageHandler builds.
 */
package com.quarora.easyinvest.mycount;

import android.widget.Toast;

import com.quarora.easyinvest.dao.impl.UserDaoImpl;
import com.quarora.easyinvest.mycount.adapter.OnItemRemovedListener;

/**
 * 删除Handler里面的用户信息.
 * 
 * @ClassName: AccountDeleteCallback
 * 
 */
final class AccountDeleteCallback implements OnItemRemovedListener {
    final LoginMessageHandler handler;

    AccountDeleteCallback(LoginMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemRemoved(String accountName) {
        // 如果删除用户成功.
        if (new UserDaoImpl(handler.fragment.getActivity()).deleteUser(accountName)) {
            // Runs only when deleteUser returns true, so a failed delete shows nothing; both
            // contexts come from the fragment held by the handler.
            Toast.makeText(handler.fragment.context, "已删除" + accountName + "用户",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
