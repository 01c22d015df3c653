/*
 * One tick of the banner loop: it advances RollViewPager.currentPosition by one, wrapping at the
 * page count, then sends an empty message so BannerHandler shows that page.
 */
package com.quarora.easyinvest.view;

/**
 * @ClassName: AutoScrollTask.java
 * @Description: 图片轮播TASK 
 */
public final class AutoScrollTask implements Runnable {

	final RollViewPager	banner;

	public AutoScrollTask(RollViewPager banner) {
		this.banner = banner;
	}

	@Override
	public final void run() {
		// Example: with 3 images, position 2 becomes (2+1)%3 = 0. The image list or array must not
		// be empty.
		banner.currentPosition = ((banner.currentPosition + 1) % (banner.useLocalImages ? banner.localImageIds.length
				: banner.imageUrls.size())); // 轮播图pager数量
		banner.handler.obtainMessage().sendToTarget();
	}
}
