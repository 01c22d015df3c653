/*
 * Passes each ViewPager page selection to InvestFragment so it can restyle its tabs; scroll
 * callbacks are ignored.
 */
package com.quarora.easyinvest.invest;

import android.support.v4.view.ViewPager.OnPageChangeListener;

/**
 * 理财界面Viewpager页码改变事件监听类
 */
final class InvestPageChangeListener implements
        OnPageChangeListener {
	/**
	 * @param fragment	理财界面
	 */
	InvestPageChangeListener(InvestFragment fragment) {
		this.fragment = fragment;
    }

	public final void onPageScrollStateChanged(int state) {
	}

	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	public final void onPageSelected(int tag) {
		// The page index is passed through unchanged, so tab order must match page order.
		fragment.updateTabStyle(tag);
	}

	final InvestFragment fragment;
}
