package com.quarora.easyinvest.more;

import com.quarora.easyinvest.R;

/**
 * 左侧按钮: Retry draws again, Cancel leaves, Gone hides the button.
 */
enum FooterButtonMode {
	Retry(R.string.gesture_btn_retry, true),
	Cancel(R.string.gesture_btn_cancel, true),
	Gone(R.string.gesture_btn_cancel, false);

	final int textId;
	final boolean enabled;

	FooterButtonMode(int textId, boolean enabled) {
		this.textId = textId;
		this.enabled = enabled;
	}
}
