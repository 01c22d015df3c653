/*
 * Handles the messages sent by AutoScrollTask on the Looper of the thread that built it. It shows
 * the banner's currentPosition, then schedules the next tick.
 */
package com.quarora.easyinvest.view;

import android.os.Handler;
import android.os.Message;

/**
 * @ClassName: BannerHandler
 * @Description: 切换到当前位置并继续轮播
 */
final class BannerHandler extends Handler {

	final RollViewPager banner;

	BannerHandler(RollViewPager banner) {
		this.banner = banner;
	}

	@Override
	public final void handleMessage(Message msg) {
		banner.setCurrentItem(banner.currentPosition);
		banner.startAutoScroll();
	}
}
