/*
 * Keeps the hall and distribute tabs in step with the pager by restyling them only when a page is
 * selected; the scroll callbacks are left empty.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;

import com.quarora.easyinvest.R;

final class FinanceTabPageListener implements ViewPager.OnPageChangeListener {
	final FinanceRightHall hall;

	FinanceTabPageListener(FinanceRightHall financeRightHall) {
		this.hall = financeRightHall;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int index) {
		// highlight the selected tab and underline it with the red line
		Drawable underline = hall.getResources().getDrawable(R.drawable.redline);
		// Index 0 is the hall tab and 1 is the distribute tab; any other index changes nothing.
		switch (index) {
		case 0:
			hall.hallTab.setTextColor(hall.getResources().getColor(
					R.color.caclulator_text_select));
			hall.distributeTab.setTextColor(hall.getResources().getColor(
					R.color.home_item_title));
			// setCompoundDrawables draws with the bounds already set, so the underline is given
			// the hall tab's width and the drawable's minimum height, or it would not show.
			underline.setBounds(0, 0, hall.hallTab.getWidth(), underline
					.getMinimumHeight());
			hall.hallTab.setCompoundDrawables(null, null, null, underline);
			hall.distributeTab.setCompoundDrawables(null, null, null, null);
			break;
		case 1:
			hall.hallTab.setTextColor(hall.getResources().getColor(
					R.color.home_item_title));
			hall.distributeTab.setTextColor(hall.getResources().getColor(
					R.color.caclulator_text_select));
			underline.setBounds(0, 0, hall.hallTab.getWidth(), underline
					.getMinimumHeight());
			// Clearing the other tab's bottom drawable removes its old underline.
			hall.hallTab.setCompoundDrawables(null, null, null, null);
			hall.distributeTab
					.setCompoundDrawables(null, null, null, underline);
			break;
		}
	}
}
