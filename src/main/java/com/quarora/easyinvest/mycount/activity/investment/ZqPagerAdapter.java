/*
 * Serves a fixed list of fragments to MyZqActivity's view pager: the page count is the list's
 * size, and page n is the list's nth fragment.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

final class ZqPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private final MyZqActivity activity;

    /**
     * The list is stored by reference from the raw List type without a check, so its elements must
     * all be Fragments.
     */
    public ZqPagerAdapter(MyZqActivity activity, FragmentManager fm, List fragments) {
        super(fm);
        this.activity = activity;
        this.fragments = fragments;
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }
}
