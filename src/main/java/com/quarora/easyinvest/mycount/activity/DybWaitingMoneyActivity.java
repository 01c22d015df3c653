/*
 * Lists pending incoming amounts page by page, twenty rows per request, through a
 * DybWaitMoneyLoadTask. The first load, reload, pull-to-refresh and load-more all call loadData
 * with a type code. The loader receives that code together with the list view and the adapter.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;
import android.widget.AdapterView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.DybWaitMoneyReq;
import com.quarora.easyinvest.mycount.bean.DybWaitMoneyRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

/**
 * @function:定盈宝待收金额
 */
public class DybWaitingMoneyActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListViewListener {
	private XListView listView;
	private DybWaitMoneyAdapter adapter;
	private ListDataLoader loader;

	// loadType: 1 首次加载, 2 刷新, 3 加载更多
	private void loadData(int loadType) {
		// The loader is created on first use and kept for every later load.
		if (loader == null) {
			loader = new DybWaitMoneyLoadTask(this, appContext);
		}
		DybWaitMoneyReq request = new DybWaitMoneyReq();
		// Load-more continues from the rows already in the adapter: with 40 rows shown, the next
		// request has offset "40" and limit "20". The first load and a refresh always restart at
		// offset "0".
		if (loadType == 3) {
			request.setOffset(String.valueOf(adapter.getCount()));
			request.setLimit("20");
		}else{
			request.setOffset("0");
			request.setLimit("20");
		}
		RequestPacket<DybWaitMoneyRes> packet = new RequestPacket<DybWaitMoneyRes>(R.string.dybWaitMoneyUrl, DybWaitMoneyRes.class, appContext, request);
		// The adapter is passed to the loader, so initData must have created it before
		// initListeners triggers the first load.
		loader.loadPage(loadType, packet, listView, adapter);
	}

	@Override
	protected final void onPreInit() {
	}

	@Override
	protected final void onViewClicked(View v) {
	}

	@Override
	protected final void initViews() {
		listView = (XListView) findViewById(R.id.wait_get_dybmoney_list);
		setTitleText("定盈宝收款");
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.mycount_dybwaitmoney);
	}

	@Override
	protected final void initListeners() {
		loadData(1);
	}

	@Override
	protected final void initData() {
		// Pull-to-load-more starts disabled here.
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(this);
		adapter = new DybWaitMoneyAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected final void onLoginSuccess() {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	protected final void onReloadHook() {
		// A reload restarts from offset 0 before the base-class hook runs.
		loadData(1);
		super.onReloadHook();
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
