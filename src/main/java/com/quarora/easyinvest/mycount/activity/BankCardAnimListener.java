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
		// When the animation ends, the enable check for step3Button runs again.
		frag.checkEnable( frag.step3Button );
	}
}
