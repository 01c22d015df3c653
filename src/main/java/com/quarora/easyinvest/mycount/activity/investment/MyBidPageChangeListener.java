package com.quarora.easyinvest.mycount.activity.investment;

import android.support.v4.view.ViewPager;

/**
 * Forwards only page selection to updateTabs, so the tabs follow swipes. Scroll events are ignored.
 */
final class MyBidPageChangeListener implements ViewPager.OnPageChangeListener {
    final MyBidActivity activity;

    MyBidPageChangeListener(MyBidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        activity.updateTabs(position);
    }

}
