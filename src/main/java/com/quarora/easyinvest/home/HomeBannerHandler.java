package com.quarora.easyinvest.home;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.quarora.easyinvest.home.bean.ResponseBanner;

/**
 * Shows a banner response (what = 1, ResponseBanner in obj) on the home tab: the yield ranges, the
 * recommended and new-user dyb cards and the ryb and gyb cards.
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
		fragment.showBannerRates(banner);
		fragment.showDybItem(banner.getRecommend_info());
		fragment.rybItem = banner.getRyb_info();
		fragment.gybItem = banner.getGyb_info();
		fragment.bindRybAndGybItems(fragment.rybItem, fragment.gybItem);
		fragment.newUserDybItem = banner.getDyb_new_user();
		fragment.bindDybItem(fragment.newUserDybItem);
	}

}
