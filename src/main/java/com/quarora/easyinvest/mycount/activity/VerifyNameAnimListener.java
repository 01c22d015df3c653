/*
 * Relays the end of an animation on the verify-name fragment to a flip of its first step button;
 * start and repeat events are ignored.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.animation.Animation;

final class VerifyNameAnimListener implements Animation.AnimationListener
{
	final VerifyNameFrag	frag;

	VerifyNameAnimListener( VerifyNameFrag frag )
	{
		this.frag = frag;
	}

	@Override
	public final void onAnimationStart( Animation animation )
	{
	}

	@Override
	public final void onAnimationRepeat( Animation animation )
	{
	}

	/**
	 * When the drop-down ends, step1Button flips once about its centre.
	 */
	@Override
	public final void onAnimationEnd( Animation animation )
	{
		VerifyNameFrag.startFlipAnimation( frag, frag.step1Button );
	}
}
