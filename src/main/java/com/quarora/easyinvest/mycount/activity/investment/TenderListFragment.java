/*
 * Shows the user's automatic bidding plans in a list with pull-to-refresh and load-more, and
 * deletes a plan on request. Every load goes through loadList, which lazily creates one
 * TenderListCallback and hands it the request, list view, adapter and a load type. initData,
 * onLoginSuccess and refresh pass 1, onRefresh and onReloadHook pass 2, and onLoadMore passes 3.
 * deleteTender is static and receives the fragment and the list it gives to TenderCancelCallback.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseFragment;
import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.RequestTenderDelete;
import com.quarora.easyinvest.mycount.bean.ResponseTenderList;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

import java.util.List;

/**
 * 投标列表
 */
public class TenderListFragment extends BaseFragment implements AdapterView.OnItemClickListener, XListViewListener {

	/**
	 * Package-private so that other classes in this package can reach the adapter.
	 */
	AutoTenderAdapter adapter;
	private XListView listView;
	private ListDataLoader<ResponseTenderList> listLoader;

	private void loadList(int loadtype) {
		// Created on first use and then reused, so every load type goes through the same loader
		// instance.
		if (listLoader == null) {
			listLoader = new TenderListCallback(this, context);
		}
		// The request carries no body.
		RequestPacket requestData = new RequestPacket(R.string.auto_tender_list_url, ResponseTenderList.class, context, null);
		listLoader.loadPage(loadtype, requestData, listView, adapter);
	}

	// 删除自动投标计划
	static void deleteTender(TenderListFragment fragment, List list, String autoBidId) {
		// The callback gets both the fragment and the list passed in by the caller.
		TenderCancelCallback callback = new TenderCancelCallback(fragment, list);
		RequestTenderDelete request = new RequestTenderDelete();
		request.setAuto_bid_id(autoBidId);
		fragment.requestData(new RequestPacket(R.string.auto_tender_delete_url, ResultRes.class, fragment.context,
				request), callback, true);
	}

	/**
	 * 每次创建都返回新的实例
	 */
	public static final TenderListFragment newInstance() {
		TenderListFragment fragment = new TenderListFragment();
		return fragment;
	}

	@Override
	protected View createContentView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.fg_tender_list, null, false);
	}

	@Override
	protected void onViewClicked(View v) {
	}

	@Override
	protected void initViews(View view) {
		listView = (XListView) view.findViewById(R.id.lv_auto_tender);
		// Enabling pull-load lets the list call onLoadMore, which asks for load type 3.
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		adapter = new AutoTenderAdapter(this);
		listView.setAdapter(adapter);
	}

	@Override
	protected void onLoginSuccess() {
		loadList(1);
	}

	@Override
	protected void onRetry() {
	}

	@Override
	protected void initData() {
		loadList(1);
	}

	@Override
	protected void onReloadHook() {
		// Reloads the list with type 2 before running the base class hook.
		loadList(2);
		super.onReloadHook();
	}

	public final void refresh() {
		loadList(1);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public final void onRefresh() {
		loadList(2);
	}

	@Override
	public final void onLoadMore() {
		loadList(3);
	}

}
