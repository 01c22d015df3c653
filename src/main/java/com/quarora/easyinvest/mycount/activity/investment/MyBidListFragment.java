/*
 * One paged list of the user's bids for a single status and product family, shown as a page of
 * MyBidActivity. newInstance stores status and family in the arguments and createContentView reads
 * them back. loadData turns them into a MyYybReq sent through a lazily created MyBidListLoader,
 * which fills the XListView and adapter. Refresh, load-more and login success all route back into
 * loadData with a mode code, and a tapped row is copied into a MyBidDetailBean for
 * MyPlanDetailActivity.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseFragment;
import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.BidItem;
import com.quarora.easyinvest.mycount.bean.BidListRes;
import com.quarora.easyinvest.mycount.bean.MyBidDetailBean;
import com.quarora.easyinvest.mycount.bean.MyYybReq;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

public class MyBidListFragment extends BaseFragment implements
		AdapterView.OnItemClickListener, XListViewListener {
	/**
	 * Status keys, sent as the request type and also used to pick the page names in onResume and
	 * onPause.
	 */
	public static String biddingStatus = "bidding";
	public static String holdingStatus = "holding";
	public static String doneStatus = "done";
	private XListView listView;
	private MyBidListAdapter adapter;
	private String status;
	/**
	 * Mode of the last load, replayed by onLoginSuccess.
	 */
	private int currentType;
	String bidType;

	/**
	 * Status and family travel in the argument Bundle because Android keeps fragment arguments
	 * when it recreates a fragment, while fields set another way would be lost.
	 */
	public static final MyBidListFragment newInstance(String status,String bidType) {
		MyBidListFragment f = new MyBidListFragment();
		Bundle bundle = new Bundle();
		bundle.putString("bidstatus", status);
		bundle.putString("bidtype", bidType);
		f.setArguments(bundle);
		return f;
	}

	private ListDataLoader<BidListRes> loader;

	// typ: 1 initial load, 2 refresh, 3 load more
	private void loadData(int typ) {
		this.currentType = typ;
		if (loader == null) {
			loader = new MyBidListLoader(this, context);
		}
		MyYybReq request = new MyYybReq();
		// Load-more continues from the rows already shown; for example 40 rows give offset "40"
		// with limit "20". Initial load and refresh start from "0".
		if (typ == 3) {
			request.setOffset(String.valueOf(adapter.getCount()));
		} else {
			request.setOffset("0");
		}
		request.setLimit("20");
		request.setType(status);
		// The yyb list URL is the default, so any family other than wyb or gyb, including null,
		// uses it.
		int requestId  = R.string.myYybListUrl;
		if("wyb".equals(bidType)){
			requestId = R.string.myWybListUrl;
		}else if("gyb".equals(bidType)){
			requestId = R.string.myGybListUrl;
		}
		RequestPacket packet = new RequestPacket<BidListRes>(
				requestId, BidListRes.class, context, request);
		loader.loadPage(typ, packet, listView, adapter);
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		// status and bidType are only assigned here, from the arguments stored by newInstance.
		status = this.getArguments().getString("bidstatus");
		bidType = this.getArguments().getString("bidtype");
		return inflater.inflate(R.layout.licai_zyb, null, false);
	}

	@Override
	protected final void onViewClicked(View v) {
	}

	@Override
	protected final void initViews(View view) {
		listView = (XListView) view.findViewById(R.id.lv_zyb);
		// Load-more is enabled here, unlike the settlement detail screens.
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(this);
		adapter = new MyBidListAdapter(this);
		listView.setAdapter(adapter);

	}

	@Override
	protected final void onLoginSuccess() {
		// A replayed load-more recomputes its offset from the current row count.
		loadData(currentType);
	}

	@Override
	protected final void onRetry() {
	}

	@Override
	protected final void initData() {
		showLoading();
		loadData(1);
	}

	@Override
	protected final void onReloadHook() {
		// Shows the loading view and reloads from offset 0 before running the base hook.
		initData();
		super.onReloadHook();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// the first row is the list header
		if (position > 0) {
			Intent intent = new Intent(context,
					MyPlanDetailActivity.class);
			MyBidDetailBean detail = new MyBidDetailBean();
			// The list position counts the header row, so row 1 maps to adapter item 0.
			BidItem item = adapter.getItem(position - 1);
			// gyb items use their own fields, and the two totals are built by adding parsed
			// doubles and appending "", so "1000" and "50" give "1050.0". A field that is not a
			// number makes parseDouble throw.
			if("gyb".equals(bidType)){
				detail.setType(bidType);
				detail.setWhichIndex(status);
				detail.setProjectID(item.getGyb_id());
				detail.setProjectName(item.getGyb_name());
				detail.setCreated(item.getCreated());
				detail.setInvestMoney(item.getPrincipal());
				detail.setReceivedTotalMoney(Double.parseDouble(item.getTotal_repay_principal()) + Double.parseDouble(item.getTotal_repay_interest()) + "");
				detail.setShouldReceivedMoney(Double.parseDouble(item.getPrincipal()) + Double.parseDouble(item.getTotal_interest()) + "");
				detail.setProject_rate(item.getRate());
				detail.setTime(item.getTerm());
				detail.setProject_real_money(item.getReal_money());
			}else{
				detail.setCreated(item.getCreated());
				detail.setInvestMoney(item.getBuy_price());
				detail.setLastestReceivedMoneyTime(item
						.getLastest_repay_time());
				detail.setProject_rate(item.getProject_rate());
				detail.setProject_real_money(item.getProject_real_money());
				detail.setProjectID(item.getProject_id());
				detail.setProjectName(item.getProject_name());
				detail.setReceivedTotalMoney(item.getReceivedMoneyAndInterest());
				detail.setShouldReceivedMoney(item.getShoudReceiveTotalMoney());
				detail.setTime(item.getProject_terms());
				detail.setProject_days(item.getProject_days());
				detail.setType(bidType);
				detail.setWhichIndex(status);
			}
			intent.putExtra("data", detail);
			startActivity(intent);
			AppUtil.playEnterAnimation(getActivity());
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The name is chosen exactly as in onResume so both calls receive the same string. yyb and
		// wyb get one name per status, zyb a fixed name, and every other family, gyb included, the
		// class name; an unmatched status under yyb or wyb leaves it null.
		String page = null;
		if("yyb".equals(bidType)){
			if (biddingStatus.equals(status)) {
				page = "我的月盈宝_申购中";
			} else if (holdingStatus.equals(status)) {
				page = "我的月盈宝_收款中";
			} else if (doneStatus.equals(status)) {
				page = "我的月盈宝_成功收款";
			}
		}else if("wyb".equals(bidType)){
			if (biddingStatus.equals(status)) {
				page = "我的稳盈宝_申购中";
			} else if (holdingStatus.equals(status)) {
				page = "我的稳盈宝_收款中";
			} else if (doneStatus.equals(status)) {
				page = "我的稳盈宝_成功收款";
			}
		}else{
			if("zyb".equals(bidType)){
				page = "我的智盈宝项目详情";
			}else{
				page = "MyBidListFragment";
			}
		}
		com.b.a.f.b(page);
	}

	@Override
	public void onResume() {
		super.onResume();
		String page = null;
		if("yyb".equals(bidType)){
			if (biddingStatus.equals(status)) {
				page = "我的月盈宝_申购中";
			} else if (holdingStatus.equals(status)) {
				page = "我的月盈宝_收款中";
			} else if (doneStatus.equals(status)) {
				page = "我的月盈宝_成功收款";
			}
		}else if("wyb".equals(bidType)){
			if (biddingStatus.equals(status)) {
				page = "我的稳盈宝_申购中";
			} else if (holdingStatus.equals(status)) {
				page = "我的稳盈宝_收款中";
			} else if (doneStatus.equals(status)) {
				page = "我的稳盈宝_成功收款";
			}
		}else{
			if("zyb".equals(bidType)){
				page = "我的智盈宝项目详情";
			}else{
				page = "MyBidListFragment";
			}
		}
		com.b.a.f.a(page);
	}

	@Override
	public final void onRefresh() {
		// Mode 2 restarts from offset 0.
		loadData(2);
	}

	@Override
	public final void onLoadMore() {
		// Mode 3 appends from the current row count.
		loadData(3);

	}

}
