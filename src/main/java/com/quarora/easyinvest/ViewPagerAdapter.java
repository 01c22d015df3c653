/*
 * Backs a ViewPager with a fixed list of ready-made views. Subclasses prepare each page through
 * initPage before it is attached.
 */
package com.quarora.easyinvest;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class ViewPagerAdapter extends PagerAdapter {

	private ArrayList<View> views;

	public ViewPagerAdapter(ArrayList<View> views) {
		this.views = views;
	}

	/**
	 * Initialises a page view before it is added to the pager.
	 */
	public abstract void initPage(int position, View view);

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The View itself is the page key returned to the pager, so isViewFromObject can match it
		// by equals and destroyItem can remove it directly. initPage runs again each time the page
		// is instantiated.
		View currentView = views.get(position);
		initPage(position, currentView);
		((ViewPager) container).addView(currentView, 0);
		return currentView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

}
