/*
 * Settlement detail list for one debt item, opened with the "projectID" and "debtID" extras and
 * sharing the account_settle_list layout with the bid detail screen. initLayout reads the extras,
 * initViews sets up the title bar and XListView, and initListeners shows the loading view and
 * starts the first load. loadData sends both ids to debtMingxiUrl through a lazily created
 * MyDebtMingXiLoader, which gets the list and adapter to fill. Refresh, load-more, reload and
 * login success all reuse it with a mode code.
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
import com.quarora.easyinvest.mycount.bean.RequestSettleList;
import com.quarora.easyinvest.mycount.bean.ResponseSettleList;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

public class MyDebtMingXiActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, XListViewListener {
	private String projectId;
	private String debtId;
	private MyDebtMingXiAdapter adapter;
	private XListView listView;
	private int currentType;
	private ListDataLoader<ResponseSettleList> loader;

	// typ: 1 initial load, 2 refresh, 3 load more
	private void loadData(int typ) {
		this.currentType = typ;
		if (loader == null) {
			// Created on the first load and reused afterwards, so every mode shares one loader.
			loader = new MyDebtMingXiLoader(this, appContext);
		}
		RequestSettleList request = new RequestSettleList();
		// Both ids go into every request; an extra that was not supplied leaves its field null.
		request.setDebt_id(debtId);
		request.setProject_id(projectId);
		// Only the offset depends on the mode; for example 20 rows already shown make the next
		// page start at "20", always with limit 20.
		if (typ == 3) {
			request.setOffset(String.valueOf(adapter.getCount()));
			request.setLimit("20");
		}else{
			request.setOffset("0");
			request.setLimit("20");
		}
		RequestPacket packet = new RequestPacket<ResponseSettleList>(
				R.string.debtMingxiUrl, ResponseSettleList.class, appContext,
				request);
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
		ivTitleLeft.setOnClickListener(new MyDebtMingXiBackClickListener(this));
		TextView tvTitleRight = (TextView) findViewById(R.id.tv_title_right);
		tvTitleRight.setText("查看合同");
		// The contract link is wired but starts hidden.
		tvTitleRight.setVisibility(View.GONE);
		tvTitleRight.setOnClickListener(new MyDebtMingXiContractClickListener(
				this));

		listView = (XListView) findViewById(R.id.lv_settle_list);
		// Pull-to-load is switched off, so the list normally shows only the first page of up to 20
		// rows.
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(this);
		adapter = new MyDebtMingXiAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.account_settle_list);
		Intent intent = getIntent();
		projectId = intent.getStringExtra("projectID");
		debtId = intent.getStringExtra("debtID");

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
		// Replays the last mode; a load-more retry takes its offset from the current row count.
		loadData(currentType);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	protected final void onReloadHook() {
		// The base hook runs first, then the initial load is repeated with its loading view.
		super.onReloadHook();
		this.initListeners();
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
