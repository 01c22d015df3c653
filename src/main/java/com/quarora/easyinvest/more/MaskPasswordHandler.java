/*
 * Handles one message code by filling the unlock screen's faceText with the user name from the
 * activity's user manager. Names of six or more characters get their middle replaced by three
 * asterisks; shorter or null names are shown unchanged. Other codes are ignored.
 */
package com.quarora.easyinvest.more;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

final class MaskPasswordHandler extends Handler {
    final UnlockGesturePasswordActivity activity;

    MaskPasswordHandler(UnlockGesturePasswordActivity unlockgesturepasswordactivity) {
        super();
        activity = unlockgesturepasswordactivity;
    }

    @Override
	public final void dispatchMessage(Message msg) {
        switch (msg.what) {
            case 34343:
            // Without a user manager nothing is written.
            if (activity.userManager != null) {
                TextView faceText = activity.faceText;
                String phone = activity.userManager.getUsername();
                // Mask the middle of the user name, keeping a few characters at each end
                if (phone != null && phone.length() >= 6) {
                    int len = phone.length();
                    int prefixLen;
                    // Lengths 6 to 8 keep two characters at each end and longer names keep three;
                    // for example "abcdef" becomes "ab***ef" and "abcdefghijk" becomes
                    // "abc***ijk".
                    switch (len) {
                        case 6:
                        case 7:
                        case 8:
                            prefixLen = 2;
                            break;

                        default:
                            prefixLen = 3;
                            break;
                    }
                    char charArray[] = phone.toCharArray();
                    StringBuffer buff = new StringBuffer();
                    for (int i = 0; i < prefixLen; i++)
                        buff.append(charArray[i]);

                    // Always three asterisks, however many characters are hidden, so the result
                    // has 2 * prefixLen + 3 characters.
                    for (int i = 0; i < 3; i++)
                        buff.append('*');

                    int suffixLen = prefixLen;
                    for (int i = len - suffixLen; i < len; i++)
                        buff.append(charArray[i]);

                    phone = buff.toString();
                }
                faceText.setText(phone);

            }
            break;
		default:
			break;
        }
    }
}
