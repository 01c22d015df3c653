/*
 * Supplies the finance hall pager with a fixed list of fragments given at construction, one page
 * per entry.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

final class FinanceHallPagerAdapter extends FragmentPagerAdapter {
	final FinanceRightHall hall;

	private List<Fragment> fragments;
	
	public FinanceHallPagerAdapter(FinanceRightHall financeRightHall, FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		
		this.hall = financeRightHall;
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		// The index always lies in 0 to size-1, because the pager checks getCount() before asking.
		return fragments.get(position);
	}
}
