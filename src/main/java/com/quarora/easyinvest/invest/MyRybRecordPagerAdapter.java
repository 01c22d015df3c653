/*
 * Feeds MyRybRecordActivity's ViewPager from the fragment list given at construction, one page per
 * entry, in list order.
 */
package com.quarora.easyinvest.invest;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 查看认购投资记录 翻页适配器类
 */
final class MyRybRecordPagerAdapter extends FragmentPagerAdapter {

	/**
	 * 查看认购投资记录 翻页适配类
	 * @param activity 认购投资记录activity
	 * @param manager fragmentmanager
	 * @param fragments fragments列表
	 */
	public MyRybRecordPagerAdapter(MyRybRecordActivity activity, FragmentManager manager, List fragments) {
		super(manager);
		this.activity = activity;
		this.fragments = fragments;
	}

	public final int getCount() {
		// The page count is the list size, so an empty list gives a pager with no pages.
		return fragments.size();
	}

	public final Fragment getItem(int index) {
		return fragments.get(index);
	}

	final MyRybRecordActivity activity;
	/**
	 * The raw list is stored unchecked, so every entry must be a Fragment or getItem fails with a
	 * cast error.
	 */
	private List<Fragment> fragments;
}
