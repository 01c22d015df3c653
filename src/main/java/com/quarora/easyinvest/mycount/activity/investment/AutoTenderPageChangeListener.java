/*
 * Keeps AutoTenderActivity's tabs in step with its ViewPager. Only page selection is acted on: the
 * new page index goes to selectTab. The scroll-state and scroll-offset callbacks do nothing.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.support.v4.view.ViewPager;

final class AutoTenderPageChangeListener implements
		ViewPager.OnPageChangeListener {

	final AutoTenderActivity activity;

	AutoTenderPageChangeListener(AutoTenderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int position) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		activity.selectTab(position);
	}

}
