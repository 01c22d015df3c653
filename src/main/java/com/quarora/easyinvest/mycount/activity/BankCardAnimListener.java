/*
 * Waits for the end of an animation on the bank-card fragment and then chains a second animation
 * on its step button; start and repeat events do nothing.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.animation.Animation;

final class BankCardAnimListener implements Animation.AnimationListener
{
	final BankCardFrag	frag;
	BankCardAnimListener( BankCardFrag frag )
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

	@Override
	public final void onAnimationEnd( Animation animation )
	{
		// When the drop-down ends, step3Button turns once about its centre.
		BankCardFrag.startRotateAnimation( frag, frag.step3Button );
	}
}
