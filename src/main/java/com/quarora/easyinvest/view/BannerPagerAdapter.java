/*
 * Supplies the banner pages. Each page is a fresh banner_item view that is added to the pager,
 * filled from localImageIds or imageUrls according to useLocalImages, and removed again when the
 * pager discards it. The view itself is the page key, so isViewFromObject compares by identity. No
 * paging state is saved or restored.
 */
package com.quarora.easyinvest.view;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.quarora.easyinvest.R;

/**
 * @ClassName: BannerPagerAdapter 
 * @Description: 首页 轮播图 Adapter
 */
final class BannerPagerAdapter extends PagerAdapter {

	final RollViewPager banner;

	BannerPagerAdapter(RollViewPager banner) {
		this.banner = banner;
	}

	@Override
	public final void destroyItem(View arg0, int arg1, Object arg2) {
		((ViewPager) arg0).removeView((View) arg2);
	}

	@Override
	public final void finishUpdate(View arg0) {
	}

	@Override
	public final void restoreState(Parcelable arg0, ClassLoader arg1) {
	}

	@Override
	public final Parcelable saveState() {
		return null;
	}

	@Override
	public final void startUpdate(View arg0) {
	}

	@Override
	public final int getCount() {
		// Must use the same source as instantiateItem and AutoScrollTask, so that every position
		// they use stays in range.
		return banner.useLocalImages ? banner.localImageIds.length : banner.imageUrls.size();
	}

	@Override
	public final boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public final Object instantiateItem(View arg0, int arg1) {
		View v = View.inflate(banner.context, R.layout.banner_item, null);
		((ViewPager) arg0).addView(v);
		// Every page gets the one shared touch listener, which pauses auto-scroll and detects
		// taps.
		v.setOnTouchListener(banner.touchListener);
		ImageView img = (ImageView) v.findViewById(R.id.iv_ad);
		if (banner.useLocalImages) {
			img.setImageResource(banner.localImageIds[arg1]);
		} else {
			final String image = banner.imageUrls.get(arg1);
			// Hands the URL, the ImageView, the shared displayOptions and a new
			// FadeInImageListener to imageLoader.a.
			banner.imageLoader.a(image, img, banner.displayOptions, new FadeInImageListener());
		}
		return v;
	}
}
