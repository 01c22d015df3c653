/*
 * Main-thread message handler for LoginActivity. Message 2 carries the list of saved users: it
 * fills the username field's dropdown with their names, prefills the first user's name and, when
 * password saving is on, decrypts and fills that user's stored password. Message 1 hides the tip
 * text if it is showing. Deleting a name from the dropdown goes through DeleteUserCallback, which
 * reaches the activity through this handler's activity field.
 */
package com.quarora.easyinvest.mycount.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.quarora.easyinvest.model.UserInfo2;
import com.quarora.easyinvest.mycount.adapter.AutoCompleteAdapter;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.DesCipher;
import com.quarora.easyinvest.util.PrefStore;

import java.util.ArrayList;
import java.util.List;

final class LoginHandler extends Handler {
    final LoginActivity activity;

    LoginHandler(LoginActivity act) {
        super();
        activity = act;
    }

    /**
     * Overriding dispatchMessage bypasses the usual Handler path, so posted Runnables and
     * handleMessage are not run; every message goes through this switch, and any other what value
     * does nothing.
     */
    public final void dispatchMessage(Message msg) {
        switch (msg.what) {
            default:
                break;

            case 2:
                List users = (List) msg.obj;
                // A null or empty list leaves both fields untouched; otherwise the first entry is
                // the one prefilled.
                if (users != null && users.size() > 0) {
                    ArrayList<String> userlogins = new ArrayList<>();
                    int size = users.size();
                    for (int i = 0; i < size; i++)
                        userlogins.add(((UserInfo2) users.get(i)).getUsername());

                    AutoCompleteAdapter completeAdapter = new AutoCompleteAdapter(
                            activity, userlogins);
                    completeAdapter
                            .setOnItemRemovedListener(new DeleteUserCallback(this));
                    activity.usernameInput.setAdapter(completeAdapter);
                    activity.usernameInput.setText(((UserInfo2) users.get(0))
                            .getUsername());
                    if (new PrefStore(activity).getBooleanOrTrue("SavePwd")) {
                        DesCipher cipher = new DesCipher(
                                AppConfig.defaultSecret);
                        String pwd = ((UserInfo2) users.get(0)).getPwd();
                        // A password that fails to decrypt only logs the stack trace, and the
                        // password field is left unchanged.
                        try {
                            activity.passwordInput.setText(cipher
                                    .decrypt(pwd));
                            activity.usernameInput.clearFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        activity.passwordInput.requestFocus();
                    }
                    activity.passwordInput.requestFocus();
                }
                break;

            case 1:
                if (activity.tipText.isShown())
                    activity.tipText.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
