/*
 * Runnable that wipes whatever pattern is currently drawn on the creation screen's lockPatternView
 * whenever it runs, including when posted with a delay.
 */
package com.quarora.easyinvest.more;

final class CreatePasswordRunnable implements Runnable {

	final CreateGesturePasswordActivity activity;

	CreatePasswordRunnable(CreateGesturePasswordActivity createGesturePasswordActivity) {
		activity = createGesturePasswordActivity;
	}

	@Override
	public final void run() {
		activity.lockPatternView.clearPattern();
	}

}
