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
	 * When the animation ends, the enable check for step1Button runs again.
	 */
	@Override
	public final void onAnimationEnd( Animation animation )
	{
		frag.checkEnable( frag.step1Button );
	}
}
