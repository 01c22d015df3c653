/*
 * Callbacks that XListView fires on refresh and when loading more.
 */
package com.quarora.easyinvest.view;

/**
 * XListView 下拉刷新、上拉加载更多的回调
 */
public interface XListViewListener {

	public void onRefresh();

	public void onLoadMore();
}
