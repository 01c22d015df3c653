/*
 * Receives a non-paged list result from DialogMessageHandler and shows it. On success it replaces
 * the adapter's data with the response rows and attaches the adapter if the list has none. On
 * failure it calls the loader's onLoadFailed. On the way it records the clock offset between the
 * device and the server.
 */
package com.quarora.easyinvest.base;

import android.text.TextUtils;
import android.widget.ListView;
import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;

public final class ListAdapterCallback<T extends BaseResponse> implements
		RequestCallback {
	final ListDataLoader loader;

	private ListView listView;
	private BaseListAdapter adapter;
	private ArrayList items;

	public ListAdapterCallback(ListDataLoader loader, ListView listView,
			BaseListAdapter adapter) {
		this.loader = loader;
		items = new ArrayList();
		this.listView = listView;
		this.adapter = adapter;
	}

	@Override
	public final void onResult(Object userData, boolean success) {
		T response = (T) userData;

		// onLoadFinished runs before any branch, so the loader hears about the end of every
		// request, whether it succeeded or not.
		loader.onLoadFinished();

		if (success) {

			if (response == null || response.getData() == null) {
				if (loader.requestHelper != null) {
					loader.requestHelper.showToast("数据返回错误。");
				}
				return;
			}
			try {
				// server_time is read by reflection from BaseResponse as a string of seconds.
				// Appending "000" turns it into milliseconds, so "1500" becomes 1500000.
				// serverTimeOffset then stores local time minus that value, which is positive when
				// the device clock is ahead. Any reflection or parse error is only printed.
				Field server_time = BaseResponse.class.getDeclaredField(
						"server_time");
				if (server_time != null) {
					String time = (String) server_time.get(response);
					if (!TextUtils.isEmpty(time)) {
						Logger.logDebug(
								"fxr",
								"服务器时间："
										+ new Date(Long
												.parseLong(time + "000"))
										.toLocaleString());
						Logger.logDebug(
								"fxr",
								"本地时间："
										+ new Date(System.currentTimeMillis())
												.toLocaleString());
						MyApplication.serverTimeOffset = System.currentTimeMillis()
								- AppUtil.toLong(time + "000");
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			int count = response.getData().size();
			items.clear();
			items.addAll(response.getData());
			adapter.setData(items);
			adapter.notifyDataSetChanged();
			if (listView.getAdapter() == null) {
				listView.setAdapter(adapter);
			}
			// An empty result is toasted directly through Toast, which bypasses the helper's
			// toastEnabled flag.
			if ((count == 0) && (items.size() == 0)) {
				Toast.makeText(loader.context, "没有数据", Toast.LENGTH_SHORT).show();
			} else if ((count == 0)) {
				if (loader.requestHelper != null) {
					loader.requestHelper.showToast("服务器没有更多数据了");
				}
			}
		} else {
			loader.onLoadFailed();
		}

	}

	@Override
	public final boolean shouldRetry() {
		return loader.hasMore();
	}

}
