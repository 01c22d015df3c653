/*
 * Keeps the three calculator tabs in step with the pager: page index i matches the i-th TextView
 * in the array, so pages and tabs must stay in the same order.
 */
package com.quarora.easyinvest.home;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.widget.TextView;

import com.quarora.easyinvest.R;

/**
 * Colours the calculator tab of the selected page and resets the other two.
 */
final class CalculatorPageChangeListener implements OnPageChangeListener {

	final CaclulatorActivity activity;

	CalculatorPageChangeListener(CaclulatorActivity activity) {
		this.activity = activity;
	}

	public final void onPageScrollStateChanged(int state) {
	}

	public final void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	public final void onPageSelected(int position) {
		// The array order fixes the mapping: page 0 is tabTzsy, 1 is tabFljsq, 2 is tabDqfl.
		TextView[] tabs = { activity.tabTzsy, activity.tabFljsq, activity.tabDqfl };
		for (int i = 0; i < tabs.length; i++) {
			// For example, position 1 colours tabFljsq with the select colour and the other two
			// with home_item_title.
			tabs[i].setTextColor(activity.getResources().getColor(
					i == position ? R.color.caclulator_text_select : R.color.home_item_title));
		}
	}

}
