/*
 * Applies two kinds of messages to the login fragment's views. Code 1 hides the input tip. Code 2
 * carries the saved-user list posted by UserListLoader: it fills the account dropdown and wires
 * removal to AccountDeleteCallback. It then preselects the first user and, when the SavePwd
 * preference is true, restores that user's password.
 */
package com.quarora.easyinvest.mycount;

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

/**
 * 登陆界面的Handler.
 * 
 * @ClassName: LoginMessageHandler
 * 
 */
final class LoginMessageHandler extends Handler {
    final LoginFragment fragment;

    LoginMessageHandler(LoginFragment fragment) {
        // The no-argument Handler constructor binds to the Looper of the creating thread, so the
        // view updates below run on whatever thread built this handler.
        super();
        this.fragment = fragment;
    }

    @Override
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
        case 1:
            // Hidden the login input tip textview.
            if (fragment.tipView.isShown()) {
                fragment.tipView.setVisibility(View.INVISIBLE);
            }
            break;
        case 2: {
            // Fill the saved accounts into the input.
            @SuppressWarnings("unchecked")
            List<UserInfo2> data = (List<UserInfo2>) msg.obj;
            // A null or empty list returns early and leaves both inputs untouched.
            if (data == null || data.size() <= 0) {
                return;
            }

            ArrayList<String> accounts = new ArrayList<String>();
            int size = data.size();
            for (int index = 0; index < size; index++) {
                accounts.add(data.get(index).getUsername());
            }
            // Init account input dropdown.
            AutoCompleteAdapter accountAdapter = new AutoCompleteAdapter(
                    fragment.getActivity(), accounts);
            // account delete.
            accountAdapter
                    .setOnItemRemovedListener(new AccountDeleteCallback(this));
            fragment.accountInput.setAdapter(accountAdapter);
            // Index 0 is the user filled in: with saved users [a, b], the field shows a, and a's
            // stored password is the one decrypted below.
            fragment.accountInput.setText(data.get(0).getUsername());

            // Decrypt the last private password.
            boolean isSave = new PrefStore(fragment.getActivity())
                    .getBooleanOrTrue("SavePwd");
            if (isSave) {
                DesCipher cipher = new DesCipher(AppConfig.defaultSecret);
                String encryptPwd = data.get(0).getPwd();
                try {
                    fragment.passwordInput.setText(cipher.decrypt(encryptPwd));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Without a saved password, focus moves to the password field so the user can type
                // one.
                fragment.passwordInput.requestFocus();
            }
        }
            break;

        default:
            break;
        }
    }
}
