/*
 * Settlement detail list for one bid project, opened with the "projectID" and "curBidType" extras.
 * initLayout sets the layout and reads the extras, and initViews sets up the title bar and
 * XListView. initListeners, rather than initData, shows the loading view and starts the first
 * load. loadData builds a RequestSettleList and passes it, with the list and adapter, to a lazily
 * created MyBidMingXiLoader. Refresh, load-more, reload and login success all go through it.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.invest.bean.ResponseYybJiesuan;
import com.quarora.easyinvest.mycount.bean.RequestSettleList;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

public class MyBidMingXiActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, XListViewListener {
	private String projectId;
	private MyBidMingXiAdapter adapter;
	private XListView listView;
	private int currentType;
	private String bidType;

	private ListDataLoader<ResponseYybJiesuan> loader;

	// typ: 1 initial load, 2 refresh, 3 load more
	private void loadData(int typ) {
		this.currentType = typ;
		if (loader == null) {
			// Created on the first load and reused, so every mode goes through the same loader.
			loader = new MyBidMingXiLoader(this, appContext);
		}
		RequestSettleList re = new RequestSettleList();
		 int id = R.string.bidMingxiUrl;
		// gyb projects are sent as gyb_id to their own URL; any other family, including a missing
		// extra, sends project_id to bidMingxiUrl.
		if("gyb".equals(bidType)){
			re.setGyb_id(projectId);
			id = R.string.gybProjectDetailUrl;
		}else{
			re.setProject_id(projectId);
		}
		// Both branches use limit 20 and differ only in offset; with 20 rows shown the next page
		// asks for offset "20".
		if (typ == 3) {
			re.setOffset(String.valueOf(adapter.getCount()));
			re.setLimit("20");
		}else{
			re.setOffset("0");
			re.setLimit("20");
		}
		RequestPacket packet = new RequestPacket<ResponseYybJiesuan>(
				id, ResponseYybJiesuan.class, appContext, re);
		loader.loadPage(typ, packet, listView, adapter);
	}

	@Override
	protected final void onViewClicked(View v) {
	}

	@Override
	protected final void initViews() {

		TextView tvTitle = (TextView) findViewById(R.id.tv_title);
		tvTitle.setText("结算明细");
		ImageView ivTitleLeft = (ImageView) findViewById(R.id.bt_title_left);
		ivTitleLeft.setVisibility(View.VISIBLE);
		ivTitleLeft.setOnClickListener(new MyBidMingXiBackClickListener(this));
		TextView tvTitleRight = (TextView) findViewById(R.id.tv_title_right);
		tvTitleRight.setText("查看合同");
		// The contract link is wired to a listener but starts hidden.
		tvTitleRight.setVisibility(View.GONE);
		tvTitleRight.setOnClickListener(new MyBidMingXiContractClickListener(
				this));
		listView = (XListView) findViewById(R.id.lv_settle_list);
		// Pull-to-load is switched off for this list, unlike MyBidListFragment.
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(this);
		adapter = new MyBidMingXiAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.account_settle_list);
		Intent intent = getIntent();
		projectId = intent.getStringExtra("projectID");
		bidType = intent.getStringExtra("curBidType");

	}

	@Override
	protected final void initListeners() {
		showLoading();
		loadData(1);

	}

	@Override
	protected final void initData() {

	}

	@Override
	protected final void onPreInit() {

	}

	@Override
	protected final void onLoginSuccess() {
		// Replays the last mode; a load-more retry recomputes its offset from the current rows.
		loadData(currentType);

	}

	@Override
	protected final void onReloadHook() {
		// Runs the base hook first, then repeats the initial load with its loading view.
		super.onReloadHook();
		this.initListeners();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	public final void onRefresh() {
		this.loadData(2);

	}

	@Override
	public final void onLoadMore() {
		this.loadData(3);

	}

}
