/*
 * Single callback fired when the scroll view header's release() returns true.
 */
package com.quarora.easyinvest.view.pulltorefresh;

/**
 * 下拉刷新的回调
 */
public interface OnRefreshListener {

	void onRefresh();
}
