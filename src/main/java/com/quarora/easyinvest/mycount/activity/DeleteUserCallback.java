/*
 * Removes a remembered login account from local storage when the user deletes it from the username
 * dropdown, and confirms with a toast that names the user.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.Toast;

import com.quarora.easyinvest.dao.impl.UserDaoImpl;
import com.quarora.easyinvest.mycount.adapter.OnItemRemovedListener;

final class DeleteUserCallback implements OnItemRemovedListener {
    final LoginHandler activity;

    DeleteUserCallback(LoginHandler loginhandler) {
        this.activity = loginhandler;
    }

    @Override
    public final void onItemRemoved(String username) {
        // The toast appears only if the DAO reports a deletion; a false result gives no feedback.
        boolean succ = new UserDaoImpl(activity.activity).deleteUser(username);
        if (succ) {
            Toast.makeText(activity.activity.appContext,
                    (new StringBuilder("已删除")).append(username)
                            .append("用户").toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
