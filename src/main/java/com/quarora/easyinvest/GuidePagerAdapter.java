/*
 * Serves a fixed list of prebuilt guide page views to a ViewPager. It adds a page's view to the
 * container when the page is instantiated and removes it when the page is destroyed.
 */
package com.quarora.easyinvest;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

final class GuidePagerAdapter extends PagerAdapter {
    final GuideActivity activity;
    private List<View> pages = null;

    public GuidePagerAdapter(GuideActivity activitya, List<View> viewLists) {
        activity = activitya;
        pages = viewLists;
    }

    public final void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(pages.get(position));
    }

    public final void finishUpdate(View container) {
    }

    public final int getCount() {
        // A null list shows zero pages rather than failing.
        if (pages == null) {
            return 0;
        }
        return pages.size();
    }

    public final Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(pages.get(position), 0);
        return pages.get(position);
    }

    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public final void restoreState(Parcelable state, ClassLoader loader) {
    }

    public final Parcelable saveState() {
        // No pager state is saved or restored.
        return null;
    }

    public final void startUpdate(View container) {
    }
}
