package com.quarora.easyinvest.home;

import com.quarora.easyinvest.home.bean.BannerItem;
import com.quarora.easyinvest.view.PageClickListener;

import java.util.ArrayList;

/**
 * A tap on a banner picture: the banner item of that page, by its event type.
 */
final class BannerClickListener implements PageClickListener {

	final HomeFragment fragment;
	private ArrayList<BannerItem> items;

	BannerClickListener(HomeFragment fragment, ArrayList<BannerItem> items) {
		this.fragment = fragment;
		this.items = items;
	}

	@Override
	public final void onPageClick(int position) {
		fragment.handleBannerClick(items.get(position));
	}

}
