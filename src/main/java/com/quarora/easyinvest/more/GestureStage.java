/*
 * Each stage bundles four values: a message, a left-button mode, a right-button action and an
 * input flag. Switching stage is therefore one lookup. The four stages that accept drawing all
 * pair with a disabled right button, and the three that lock input all enable it.
 */
package com.quarora.easyinvest.more;

import com.quarora.easyinvest.R;

/**
 * 设置手势密码的各个步骤: the message, the two buttons and whether drawing is allowed. The
 * ordinal is saved across recreation, so keep the order.
 */
enum GestureStage {
	Introduction(R.string.gesture_stage_introduction, FooterButtonMode.Cancel, ButtonAction.ContinueDisabled, true),
	/**
	 * The only stage that hides the left button, so Ok is its single way forward.
	 */
	HelpScreen(R.string.gesture_stage_help, FooterButtonMode.Gone, ButtonAction.Ok, false),
	ChoiceTooShort(R.string.gesture_stage_too_short, FooterButtonMode.Retry, ButtonAction.ContinueDisabled, true),
	FirstChoiceValid(R.string.gesture_stage_first_valid, FooterButtonMode.Retry, ButtonAction.Continue, false),
	NeedToConfirm(R.string.gesture_stage_need_confirm, FooterButtonMode.Cancel, ButtonAction.ConfirmDisabled, true),
	ConfirmWrong(R.string.gesture_stage_confirm_wrong, FooterButtonMode.Cancel, ButtonAction.ConfirmDisabled, true),
	ChoiceConfirmed(R.string.gesture_stage_confirmed, FooterButtonMode.Cancel, ButtonAction.Confirm, false);

	final int messageId;
	final FooterButtonMode footerMode;
	final ButtonAction buttonMode;
	final boolean inputEnabled;

	GestureStage(int messageId, FooterButtonMode footerMode, ButtonAction buttonMode, boolean inputEnabled) {
		this.messageId = messageId;
		this.footerMode = footerMode;
		this.buttonMode = buttonMode;
		this.inputEnabled = inputEnabled;
	}
}
