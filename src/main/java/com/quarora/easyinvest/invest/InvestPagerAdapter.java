/*
 * Gives InvestFragment's ViewPager its pages from the fragment list passed in, one page per entry,
 * in list order.
 */
package com.quarora.easyinvest.invest;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 理财界面Viewpager适配器类
 */
final class InvestPagerAdapter extends FragmentPagerAdapter {

	/**
	 * @param fragments	fragment集合
	 */
	public InvestPagerAdapter(InvestFragment fragment, FragmentManager fm, List fragments) {
        super(fm);
        this.fragment = fragment;
        this.fragments = fragments;
    }

	public final Fragment getItem(int arg0) {
        // The position is used directly as the list index, so page count and order come only from
        // the list.
        return fragments.get(arg0);
    }
	public final int getCount() {
        return fragments.size();
    }

    final InvestFragment fragment;
	/**
	 * The raw list is stored unchecked, so every entry must be a Fragment or getItem fails with a
	 * cast error.
	 */
	private List<Fragment> fragments;
}
