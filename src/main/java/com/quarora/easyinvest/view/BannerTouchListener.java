/*
 * Touch handler set on every banner page that pauses and resumes the auto-scroll loop and detects
 * taps. A press clears all pending handler work and a drag removes the pending AutoScrollTask. A
 * release or cancel calls startAutoScroll to schedule the next tick.
 */
package com.quarora.easyinvest.view;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * @ClassName: BannerTouchListener.java
 * @Description: 图片轮播Task触屏监听轮播图
 */
public final class BannerTouchListener implements View.OnTouchListener {

	final RollViewPager	banner;

	public BannerTouchListener(RollViewPager banner) {
		this.banner = banner;
	}

	@Override
	public final boolean onTouch(View arg0, MotionEvent event) {
		banner.lastPoint.x = event.getX();
		banner.lastPoint.y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			banner.downTime = System.currentTimeMillis();
			banner.handler.removeCallbacksAndMessages(null);
			banner.downPoint.x = event.getX();
			banner.downPoint.y = event.getY();
			break;

		case MotionEvent.ACTION_MOVE:
			banner.handler.removeCallbacks(banner.autoScrollTask);
			Log.i("d", (new StringBuilder(String.valueOf(banner.lastPoint.x - banner.downPoint.x))).append(
					"----").append(banner.lastPoint.y - banner.downPoint.y).toString());
			break;

		case MotionEvent.ACTION_UP:
			long duration = System.currentTimeMillis() - banner.downTime;
			// A tap needs at most 500 ms and an x unchanged since the press. Example: down and up
			// at x=120 after 300 ms reports currentPosition, but up at x=121 does not.
			if (duration <= 500L && banner.downPoint.x == banner.lastPoint.x && banner.pageClickListener != null) {
				banner.pageClickListener.onPageClick(banner.currentPosition);
			}
			banner.startAutoScroll();
			break;
		case MotionEvent.ACTION_CANCEL:
			banner.startAutoScroll();
			break;
		}
		// Returning true claims the gesture for this page view, so the later move and up events
		// arrive here.
		return true;
	}
}
