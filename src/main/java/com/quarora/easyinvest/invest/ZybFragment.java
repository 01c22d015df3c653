/*
 * Lists zyb plans in pages of 20. Each load builds a RequestZybList with an offset and passes the
 * packet, list view and adapter to one ListDataLoader, a ZybListCallback, which receives the
 * reply. First loads come from initData, login success and reload; refresh comes from pull-down
 * and load-more from pull-up. Only the load type decides the offset: load-more continues from the
 * adapter's row count, and every other type starts again at zero.
 */
package com.quarora.easyinvest.invest;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseFragment;
import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.invest.bean.RequestZybList;
import com.quarora.easyinvest.invest.bean.ResponseZybList;
import com.quarora.easyinvest.invest.bean.ZybItem;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

/**
 * Paged list of zyb plans with pull-to-refresh and load-more. A tapped row opens ZybItemActivity
 * with the plan's efp_id as "id".
 */
public class ZybFragment extends BaseFragment implements AdapterView.OnItemClickListener,
		XListViewListener {

	private XListView listView;
	private ZybListAdapter adapter;
	private ListDataLoader<ResponseZybList> loader;

	public ZybFragment() {
	}

	public static final ZybFragment newInstance() {
		return new ZybFragment();
	}

	/**
	 * Type 1 is the first load, 2 is refresh and 3 is load-more, which continues after the rows
	 * already shown.
	 */
	private void loadData(int type) {
		// Created on the first load and reused for every later one, including refresh and
		// load-more.
		if (loader == null) {
			loader = new ZybListCallback(this, context);
		}
		RequestZybList request = new RequestZybList();
		// Load-more asks for rows after those the adapter already holds, so 40 rows shown gives
		// offset "40". First load and refresh always ask from "0".
		request.setOffset(type == 3 ? String.valueOf(adapter.getCount()) : "0");
		// Page size matches the 20-row pages that the offset arithmetic steps through.
		request.setLimit("20");
		RequestPacket packet = new RequestPacket<ResponseZybList>(R.string.zybListUrl,
				ResponseZybList.class, context, request);
		loader.loadPage(type, packet, listView, adapter);
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.licai_zyb, null, false);
	}

	@Override
	protected final void initViews(View view) {
		listView = (XListView) view.findViewById(R.id.lv_zyb);
		// Load-more is on when the list is first set up.
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		adapter = new ZybListAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected final void onViewClicked(View v) {
	}

	@Override
	protected final void onLoginSuccess() {
		loadData(1);
	}

	@Override
	protected final void onRetry() {
	}

	@Override
	protected final void initData() {
		loadData(1);
	}

	@Override
	protected final void onReloadHook() {
		loadData(1);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position 0 is the list header
		if (position > 0 && position - 1 < adapter.getCount()) {
			// Subtracting one maps the list position to an adapter row, so position 3 opens row 2.
			// The check above drops position 0 and any position past the last row.
			ZybItem item = adapter.getItem(position - 1);
			Intent intent = new Intent(context, ZybItemActivity.class);
			intent.putExtra("id", item.getEfp_id());
			startActivity(intent);
			AppUtil.playEnterAnimation(getActivity());
		}
	}

	@Override
	public final void onRefresh() {
		loadData(2);
	}

	@Override
	public final void onLoadMore() {
		loadData(3);
	}

}
