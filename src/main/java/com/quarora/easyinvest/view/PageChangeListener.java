/*
 * Keeps the banner in step with whichever page the pager selects, whether by a swipe or by
 * BannerHandler. It stores the position in currentPosition so the next tick continues from there,
 * shows the matching description, and moves the selected indicator.
 */
package com.quarora.easyinvest.view;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * @ClassName: PageChangeListener.java
 * @Description: 设置选中的tip及图片描述
 */
final class PageChangeListener implements ViewPager.OnPageChangeListener {

	final RollViewPager	banner;
	int		lastPosition;

	PageChangeListener(RollViewPager banner) {
		this.banner = banner;
		lastPosition = 0;
	}

	@Override
	public final void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public final void onPageSelected(int position) {
		banner.currentPosition = position;
		if (banner.descriptionView != null) {
			// Once descriptionView is set, descriptions needs an entry for every page.
			banner.descriptionView.setText((CharSequence) banner.descriptions.get(position));
		}
		if (banner.indicators != null && banner.indicators.size() > 0) {
			banner.indicators.get(position).setBackgroundResource(banner.selectedIndicatorRes);
			// Example: moving from page 1 to page 2 gives indicator 2 the selected drawable and
			// resets indicator 1.
			banner.indicators.get(lastPosition).setBackgroundResource(banner.normalIndicatorRes);
		}
		lastPosition = position;
	}
}
