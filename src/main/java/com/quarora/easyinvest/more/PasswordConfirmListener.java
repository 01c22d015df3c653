/*
 * Confirm handler for the gesture dialog that checks the typed login password against the stored
 * one. On a match it either starts gesture creation or turns the gesture lock off, depending on
 * the mode fixed at construction. It works on SettingActivity's user, gestureDialog, gestureLayout
 * and toggle, and does nothing unless a user has been loaded.
 */
package com.quarora.easyinvest.more;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.quarora.easyinvest.model.UserInfo2;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.DesCipher;
import com.quarora.easyinvest.util.PrefStore;

final class PasswordConfirmListener implements View.OnClickListener {

	final SettingActivity activity;
	private final EditText text;
	/**
	 * True sends a verified user on to draw a new gesture; false disables the gesture password and
	 * hides the update row.
	 */
	private final boolean closeAfterVerify;

	PasswordConfirmListener(SettingActivity settingActivity, EditText editText, boolean closePassword) {
		activity = settingActivity;
		text = editText;
		closeAfterVerify = closePassword;
	}

	@Override
	public final void onClick(View arg0) {
		// Because the text is trimmed first, an entry of only spaces counts as empty and shows the
		// enter-password prompt.
		String s = text.getText().toString().trim();
		try {
			if (org.apache.commons.lang.StringUtils.isEmpty(s)) {
				Toast.makeText(activity.getApplicationContext(), "请输入密码", Toast.LENGTH_SHORT).show();
			}
			else {
				UserInfo2 user = activity.user;
				if (activity.user != null) {
					String userPassword = user.getPwd();
					// The typed text is encrypted with AppConfig.defaultSecret and compared with
					// getPwd, so the stored password must be kept in that same encrypted form.
					DesCipher decipher = new DesCipher(AppConfig.defaultSecret);
					String newPassword = decipher.encrypt(s);
					if (userPassword.equals(newPassword)) {
						if (closeAfterVerify) {
							activity.startCreateGesture();
						}
						else {
							new PrefStore(activity.getApplicationContext()).putBoolean("gesturepwd", false);
							activity.gestureLayout.setVisibility(View.GONE);
							activity.setGestureToggle(false);
						}
						// The dialog closes only after a match; a wrong password leaves it open
						// with a toast.
						activity.gestureDialog.dismiss();
					}
					else {
						Toast.makeText(activity.getApplicationContext(), "密码不正确。", Toast.LENGTH_SHORT).show();
					}
				}
			}
		}
		catch (Exception e) {
			// Any exception during the check, such as an encryption error, is only printed, and
			// the dialog stays open.
			e.printStackTrace();
		}
	}

}
