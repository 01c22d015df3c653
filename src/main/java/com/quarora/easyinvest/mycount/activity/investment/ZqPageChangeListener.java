/*
 * Keeps MyZqActivity's three tabs in step with its view pager. When page 0, 1 or 2 is selected,
 * that tab gets the selected text color and a red underline drawable at its bottom, while the
 * other two get the normal color and no compound drawables. Scroll callbacks are left empty, so
 * only selection changes the tabs.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;

import com.quarora.easyinvest.R;

final class ZqPageChangeListener implements ViewPager.OnPageChangeListener {

    private final MyZqActivity activity;

    ZqPageChangeListener(MyZqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public final void onPageSelected(int arg0) {
        // A fresh drawable is fetched on each selection; setCompoundDrawables does not size it, so
        // setBounds below must run first, using the chosen tab's width and the drawable's minimum
        // height.
        Drawable redLine = activity.getResources().getDrawable(R.drawable.redline);
        // Only indices 0 to 2 are handled; any other page index leaves the tabs unchanged.
        switch (arg0) {
            case 0:
                activity.buyingTab.setTextColor(activity.getResources().getColor(R.color.caclulator_text_select));
                activity.collectingTab.setTextColor(activity.getResources().getColor(R.color.home_item_title));
                activity.collectEndTab.setTextColor(activity.getResources().getColor(R.color.home_item_title));
                // If the tab has not been laid out yet its width is 0, and the underline gets zero
                // width.
                redLine.setBounds(0, 0, activity.buyingTab.getWidth(), redLine.getMinimumHeight());
                activity.buyingTab.setCompoundDrawables(null, null, null, redLine);
                activity.collectingTab.setCompoundDrawables(null, null, null, null);
                activity.collectEndTab.setCompoundDrawables(null, null, null, null);
                break;
            case 1:
                activity.buyingTab.setTextColor(activity.getResources().getColor(R.color.home_item_title));
                // Case 1 mirrors case 0 for the middle tab: only collectingTab gets the selected
                // color and the underline.
                activity.collectingTab.setTextColor(activity.getResources().getColor(R.color.caclulator_text_select));
                activity.collectEndTab.setTextColor(activity.getResources().getColor(R.color.home_item_title));
                redLine.setBounds(0, 0, activity.collectingTab.getWidth(), redLine.getMinimumHeight());
                activity.buyingTab.setCompoundDrawables(null, null, null, null);
                activity.collectingTab.setCompoundDrawables(null, null, null, redLine);
                activity.collectEndTab.setCompoundDrawables(null, null, null, null);
                break;
            case 2:
                activity.buyingTab.setTextColor(activity.getResources().getColor(R.color.home_item_title));
                activity.collectingTab.setTextColor(activity.getResources().getColor(R.color.home_item_title));
                activity.collectEndTab.setTextColor(activity.getResources().getColor(R.color.caclulator_text_select));
                redLine.setBounds(0, 0, activity.collectEndTab.getWidth(), redLine.getMinimumHeight());
                activity.buyingTab.setCompoundDrawables(null, null, null, null);
                activity.collectingTab.setCompoundDrawables(null, null, null, null);
                activity.collectEndTab.setCompoundDrawables(null, null, null, redLine);
                break;
        }
    }
}
