package com.quarora.easyinvest.home;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.quarora.easyinvest.home.bean.BannerItem;
import com.quarora.easyinvest.home.bean.ResponseBanner;
import com.quarora.easyinvest.view.RollViewPager;

import java.util.ArrayList;

/**
 * Shows a banner response (what = 1, ResponseBanner in obj) on the home tab: the banner pictures
 * with their dots, the news wheel, the yield ranges, the recommended and new-user dyb cards and the
 * ryb and gyb cards.
 */
final class HomeBannerHandler extends Handler {

	final HomeFragment fragment;

	HomeBannerHandler(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		// The views read resources, so a detached fragment is skipped.
		if (msg.what != 1 || msg.obj == null || fragment.getActivity() == null) {
			return;
		}
		ResponseBanner banner = (ResponseBanner) msg.obj;
		fragment.loadingBar.setVisibility(View.GONE);
		fragment.adsList = banner.getNews();
		fragment.wheelView.setTitles(banner.getNewsTitles());
		if (fragment.isResumed()) {
			fragment.wheelView.startBlink();
		}
		if (banner.getData() != null && banner.getData().size() > 0) {
			ArrayList<String> urls = new ArrayList<String>();
			for (BannerItem item : banner.getData()) {
				urls.add(item.getPic_url());
			}
			fragment.initDots(urls.size());
			// A banner shown before (the cached one) is replaced; leaving the window stops its
			// rotation.
			fragment.autoScroller = new RollViewPager(fragment.context, fragment.dots,
					new BannerClickListener(fragment, banner.getData()));
			fragment.autoScroller.setImageUrls(urls);
			fragment.autoScroller.startAutoScroll();
			fragment.viewPagerContainer.removeAllViews();
			fragment.viewPagerContainer.addView(fragment.autoScroller);
		}
		fragment.showBannerRates(banner);
		fragment.showDybItem(banner.getRecommend_info());
		fragment.rybItem = banner.getRyb_info();
		fragment.gybItem = banner.getGyb_info();
		fragment.bindRybAndGybItems(fragment.rybItem, fragment.gybItem);
		fragment.newUserDybItem = banner.getDyb_new_user();
		fragment.bindDybItem(fragment.newUserDybItem);
	}

}
