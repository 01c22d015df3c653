/*
 * Shows a pull-to-refresh, paginated list of investment items, with the request, the detail screen
 * and the page name all chosen by the integer "type" argument. createContentView reads that
 * argument and initViews builds the list and adapter. initData, onReloadHook, onRefresh and
 * onLoadMore then all funnel into loadData, which builds one request and hands it to a lazily
 * created WybListLoader together with the list view and adapter. Tapping a row opens a detail
 * activity with that item and records a click event through f; onResume and onPause pass a page
 * name to f. Until createContentView runs, type keeps its default of 0.
 */
package com.quarora.easyinvest.invest;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.b.a.f;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseFragment;
import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.invest.bean.RequestWybList;
import com.quarora.easyinvest.invest.bean.ResponseWybList;
import com.quarora.easyinvest.invest.bean.WybItem;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

import java.util.HashMap;

public class YybFragment extends BaseFragment implements AdapterView.OnItemClickListener,
		XListViewListener {
	private XListView listView;
	private WybItemAdapter adapter;
	/**
	 * Created on the first loadData call and reused for every later page, so all requests go
	 * through one loader instance.
	 */
	private ListDataLoader<ResponseWybList> dataLoader;
	private int type; // arguments 中的 "type"
	HashMap<String, String> statusNames = new HashMap<String, String>();

	public YybFragment() {
	}

	// what: 1 首次加载, 2 刷新, 3 加载更多
	private void loadData(int what) {
		if (dataLoader == null) {
			dataLoader = new WybListLoader(this, context);
		}

		RequestWybList data = new RequestWybList();
		if (type == 0) {
			data.setLevel("4");
		} else {
			data.setLevel("-1");
		}
		// Load more continues after the rows already shown: with 20 rows in the adapter, offset
		// becomes "20" and the next 20 are requested. First load and refresh start again at offset
		// 0. The adapter must already exist from initViews.
		if (what == 3) {
			data.setOffset(String.valueOf(adapter.getCount()));
			data.setLimit("20");
		} else {
			data.setOffset("0");
			data.setLimit("20");
		}
		data.setStart_money("-1");
		data.setStart_rate("-1");
		RequestPacket wybPacket;
		// Any type other than 0 uses the yyb URL here, matching the level choice above.
		if (type == 0) {
			wybPacket = new RequestPacket<>(
					R.string.wybListUrl, ResponseWybList.class, context, data);
		} else {
			wybPacket = new RequestPacket<>(
					R.string.yybListUrl, ResponseWybList.class, context, data);
		}
		// The what code is passed through unchanged with the list and adapter, so the loader
		// receives the same 1/2/3 codes that callers used.
		dataLoader.loadPage(what, wybPacket, listView, adapter);
	}

	/**
	 * Type 0 selects level "4", the wyb list URL, WybItemActivity and the "WybFragment" page name;
	 * type 2 selects level "-1", the yyb list URL, YybItemActivity and the "YybFragment" page name.
	 */
	public static final YybFragment newInstance(int type) {
		YybFragment f = new YybFragment();
		// The type travels in the arguments bundle, which Android keeps when it recreates the
		// fragment, rather than in a field set on the new instance.
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		f.setArguments(bundle);
		return f;
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		// Needs the arguments bundle that newInstance sets; a fragment built through the bare
		// constructor has none.
		type = getArguments().getInt("type");
		return inflater.inflate(R.layout.licai_zyb, null, false);
	}

	@Override
	protected final void onViewClicked(View view) {

	}

	@Override
	protected final void initViews(View v) {
		// ui
		listView = (XListView) v.findViewById(R.id.lv_zyb);
		// Enabling pull-load and registering this as listener routes the list's refresh and
		// load-more gestures to onRefresh and onLoadMore.
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		adapter = new WybItemAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		// Keys are status codes held as strings, so lookups must use strings such as "8", not
		// integers.
		statusNames.put("1", "发布待审");
		statusNames.put("2", "审核中");
		statusNames.put("3", "审核不通过");
		statusNames.put("4", "审核中");
		statusNames.put("5", "审核不通过");
		statusNames.put("6", "审核中");
		statusNames.put("7", "审核不通过");
		statusNames.put("8", "我要投资");
		statusNames.put("9", "项目流标");
		statusNames.put("10", "还款中");
		statusNames.put("11", "拒绝放款");
		statusNames.put("12", "成功还款");

	}

	@Override
	protected final void onLoginSuccess() {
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
		// Restarts from the first page before the base class hook runs.
		loadData(1);
		super.onReloadHook();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		getActivity();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 位置 0 是列表头
		if (position > 0 && adapter != null && (position - 1) < adapter.getCount()) {
			WybItem rankItem = adapter.getItem(position - 1);
			Intent in = new Intent();
			in.putExtra("data", rankItem);
			if (type == 0) {
				in.setClass(context, WybItemActivity.class);
			} else if (type == 2) {
				in.setClass(context, YybItemActivity.class);
			}
			startActivity(in);
			AppUtil.playEnterAnimation(getActivity());

			HashMap<String, String> map = new HashMap<String, String>();
			// The tapped item's now_status goes with the event under the key "cell_status".
			map.put("cell_status", rankItem.getNow_status());
			f.a(getActivity(), "invest_yybCellClick", map);
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		// onPause and onResume pass the same page name for a given type, so each resume is matched
		// by a pause with that name.
		if (type == 0) {
			f.b("WybFragment");
		} else if (type == 2) {
			f.b("YybFragment");
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		if (type == 0) {
			f.a("WybFragment");
		} else if (type == 2) {
			f.a("YybFragment");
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
