/*
 * Handles one page of an XListView load. It stops the refresh and load-more indicators, then
 * replaces the rows on a refresh or appends them to the adapter's current items when loadType is
 * 3. It then decides whether more pages can be pulled. On failure it shows an empty state, an
 * inline error or a toast, depending on what is already on screen.
 */
package com.quarora.easyinvest.base;

import android.text.TextUtils;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.XListView;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class PagedListCallback<T extends BaseResponse> implements
		RequestCallback {

	final ListDataLoader loader;
	private int loadType = 1;

	private ArrayList items;
	private XListView listView;
	private BaseListAdapter adapter;

	public PagedListCallback(ListDataLoader loader, int loadType,
			XListView listView, BaseListAdapter adapter) {
		this.loader = loader;
		items = new ArrayList();
		this.loadType = loadType;
		this.listView = listView;
		this.adapter = adapter;
	}

	@Override
	public final void onResult(Object userData, boolean success) {
		T response = (T) userData;
		listView.stopRefresh();
		listView.stopLoadMore();
		// Load-more is turned back on for every result unless the loader is single-page; the
		// checks below may switch it off again.
		if (!loader.singlePage) {
			listView.setPullLoadEnable(true);
		}
		loader.onLoadFinished();

		if (success) {
			if (response == null || response.getData() == null) {
				listView.showLoadError();
				return;
			}
			try {
				Field server_time = BaseResponse.class.getDeclaredField(
						"server_time");
				if (server_time != null) {
					server_time.setAccessible(true);
					String time = (String) server_time.get(response);
					if (!TextUtils.isEmpty(time)) {
						MyApplication.serverTimeOffset = System.currentTimeMillis()
								- AppUtil.toLong(time + "000");
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			int count = response.getData().size();

			// 3 表示加载更多，追加到已有数据之后
			if (loadType == 3) {
				items.clear();
				items.addAll(adapter.getItems());
				items.addAll(response.getData());
			} else {
				items.clear();
				items.addAll(response.getData());
				listView.setRefreshTime(AppUtil.getCurrentTime());
			}
			loader.onPageLoaded();
			adapter.setData(items);
			adapter.notifyDataSetChanged();
			if (listView.getAdapter() == null) {
				listView.setAdapter(adapter);
			}

			// A page of 0 rows with items already shown ends paging, and with nothing shown the
			// empty view appears. Fewer than 20 rows, for example 15, also counts as the last
			// page.
			if (count == 0) {
				if (items.size() > 0) {
					listView.setPullLoadEnable(false);
				} else {
					listView.showEmpty();

					loader.onEmpty();
				}
			} else if (count < Integer.parseInt("20")) {
				listView.setPullLoadEnable(false);
			}

		} else {
			// With nothing in the list, the loader gets onLoadFailed and onEmpty. Otherwise a
			// failed load-more shows an inline error, and a failed refresh toasts through the
			// helper, subject to toastEnabled.
			if (items != null && items.size() == 0
					&& adapter.getItems().isEmpty()) {
				loader.onLoadFailed();
				loader.onEmpty();
			} else {
				if (loadType == 3) {
					listView.showLoadError();
				} else {
					if (loader.requestHelper != null) {
						loader.requestHelper.showToast("数据请求失败");
					}
				}
			}
		}

	}

	@Override
	public final boolean shouldRetry() {
		return loader.hasMore();
	}

}
