/*
 * Serves the Dyb screen's pager from a fixed list of fragments. The page count is the list size,
 * and page n is the nth fragment in that list.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

final class MyDybPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> pages;

    final MyDybActivity activity;

    public MyDybPagerAdapter(MyDybActivity activity, FragmentManager fm, List pages) {
        super(fm);
        this.activity = activity;
        // The list is stored by reference, so later changes the caller makes to it change what the
        // pager reports.
        this.pages = pages;
    }

    @Override
    public final int getCount() {
        return pages.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return pages.get(position);
    }

}
