/*
 * Chains animations in SetTransPwdFrag: when the listened-to animation ends, the fragment runs its
 * flip animation on step2Button.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.animation.Animation;

final class SetTransPwdAnimationListener implements Animation.AnimationListener {
    final SetTransPwdFrag fragment;

    SetTransPwdAnimationListener(SetTransPwdFrag fragment) {
        this.fragment = fragment;
    }

    /**
     * Flips step2Button once the drop-down animation ends. Start and repeat are
     * ignored.
     */
    @Override
    public final void onAnimationEnd(Animation arg0) {
        fragment.startFlipAnimation(fragment.step2Button);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
