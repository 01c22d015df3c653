/*
 * Starts a loading AnimationDrawable from the pre-draw callback of the view it is registered on,
 * returning true so the frame still draws.
 */
package com.quarora.easyinvest;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

final class DrawableStartListener implements ViewTreeObserver.OnPreDrawListener {
	final LoadingViewHelper helper;
	private final AnimationDrawable anim;

	DrawableStartListener(LoadingViewHelper helper, AnimationDrawable animation) {
		this.helper = helper;
		this.anim = animation;
	}

	public final boolean onPreDraw() {
		anim.start();
		return true;
	}
}
