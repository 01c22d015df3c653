package com.quarora.easyinvest.more;

import com.quarora.easyinvest.R;

/**
 * 右侧按钮: the disabled variants show the same text but cannot be pressed.
 */
enum ButtonAction {
	Continue(R.string.gesture_btn_continue, true),
	ContinueDisabled(R.string.gesture_btn_continue, false),
	Confirm(R.string.gesture_btn_confirm, true),
	ConfirmDisabled(R.string.gesture_btn_confirm, false),
	Ok(R.string.gesture_btn_ok, true);

	final int textId;
	final boolean enabled;

	ButtonAction(int textId, boolean enabled) {
		this.textId = textId;
		this.enabled = enabled;
	}
}
