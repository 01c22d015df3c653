/*
 * Starts the fragment's AnimationDrawable during the view tree's pre-draw pass. Returning true
 * lets the pending frame draw as usual.
 */
package com.quarora.easyinvest.base;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

final class FragmentPreDrawListener implements
		ViewTreeObserver.OnPreDrawListener {
	final BaseFragment fragment;
	private final AnimationDrawable drawable;

	FragmentPreDrawListener(BaseFragment fg, AnimationDrawable animationDrawable) {
		this.fragment = fg;
		this.drawable = animationDrawable;
	}

	@Override
	public final boolean onPreDraw() {
		drawable.start();
		return true;
	}
}
