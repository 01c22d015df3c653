/*
 * Keeps MyRybRecordActivity's tabs in step with its ViewPager by passing each selected page index
 * to updateTabStyle; scroll events are not used.
 */
package com.quarora.easyinvest.invest;

import android.support.v4.view.ViewPager.OnPageChangeListener;

/**
 * 认购投资记录 翻页tab 事件监听类
 */
final class MyRybRecordPageListener implements OnPageChangeListener {

	/**
	 * 认购投资记录 翻页tab 事件监听
	 * @param activity 认购投资记录 activity
	 */
	MyRybRecordPageListener(MyRybRecordActivity activity) {
		this.activity = activity;
	}

	public final void onPageScrollStateChanged(int state) {

	}

	public final void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	public final void onPageSelected(int index) {
		// Tab index equals page index, so tabs must be laid out in the same order as the pages.
		activity.updateTabStyle(index);
	}

	final MyRybRecordActivity activity;
}
