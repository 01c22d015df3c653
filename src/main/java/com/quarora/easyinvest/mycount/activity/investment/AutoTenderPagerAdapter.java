/*
 * Backs the auto-tender pager with a fixed list of fragments supplied at construction, one page
 * per entry, in list order.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

final class AutoTenderPagerAdapter extends FragmentPagerAdapter {
	final AutoTenderActivity activity;

	private List<Fragment> fragments;
	
	public AutoTenderPagerAdapter(AutoTenderActivity autoTenderActivity, FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		
		this.activity = autoTenderActivity;
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		// The pager asks only for positions from 0 to getCount()-1, and the fragment at that index
		// is returned as it is.
		return fragments.get(position);
	}
}
