/*
 * Lists outgoing debt-transfer records in a paged, pull-to-refresh list and opens
 * MyZqOutItemActivity for a tapped row. It follows the same pattern as the incoming-list fragment.
 * loadPage builds a RequestZqList, here with type "assigned", for the same R.string.zqInListUrl
 * but parsed as ResponseZqOutList. It passes that request to one lazily created ListDataLoader
 * along with the list view and adapter.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseFragment;
import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.RequestZqList;
import com.quarora.easyinvest.mycount.bean.ResponseZqOutList;
import com.quarora.easyinvest.mycount.bean.ZqOutItem;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

public class MyZqOutListFragment extends BaseFragment implements
		AdapterView.OnItemClickListener, XListViewListener {

	private XListView listView;
	private ZqOutAdapter adapter;
	/**
	 * Mode of the most recent load, replayed by onLoginSuccess. It is 0 before any load, and
	 * loadPage sends mode 0 with offset 0 because only mode 3 changes the offset.
	 */
	private int loadMode;
	private ListDataLoader<ResponseZqOutList> loader;

	public MyZqOutListFragment() {
	}

	// mode: 1 first load, 2 refresh, 3 load more
	private void loadPage(final int mode) {
		this.loadMode = mode;
		if (loader == null) {
			loader = new ZqOutListLoaderCallback(this, context);
		}

		RequestZqList rc = new RequestZqList();
		rc.setType("assigned");

		// Offset equals the adapter's row count. For example, 40 loaded rows give offset "40" for
		// the next 20 rows; refresh and first load start again at 0.
		if (mode == 3) {
			rc.setOffset(String.valueOf(adapter.getCount()));
			rc.setLimit("20");
		} else {
			rc.setOffset("0");
			rc.setLimit("20");
		}

		RequestPacket rp = new RequestPacket(R.string.zqInListUrl,
				ResponseZqOutList.class, context, rc);
		loader.loadPage(mode, rp, listView, adapter);
	}

	@Override
	protected View createContentView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.licai_zyb, null, false);
	}

	@Override
	protected void onViewClicked(View v) {

	}

	@Override
	protected void initViews(View viewContent) {
		listView = (XListView) viewContent.findViewById(R.id.lv_zyb);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		adapter = new ZqOutAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected void onLoginSuccess() {
		loadPage(loadMode);
	}

	@Override
	protected void onRetry() {
	}

	@Override
	protected void initData() {
		loadPage(1);
	}

	@Override
	protected void onReloadHook() {
		loadPage(1);
		super.onReloadHook();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Taps on position 0 are ignored. Position 3 opens adapter item 2, sent whole as the
		// "data" extra that MyZqOutItemActivity reads back as a ZqOutItem.
		if (position > 0) {
			Intent i = new Intent(context, MyZqOutItemActivity.class);
			ZqOutItem item = adapter.getItem(position - 1);
			i.putExtra("data", item);
			startActivity(i);
			AppUtil.playEnterAnimation(getActivity());
		}
	}
	public void onPause() {
		super.onPause();
		com.b.a.f.b("MyZqOutListFragment");
	}

	public void onResume() {
		super.onResume();
		com.b.a.f.a("MyZqOutListFragment");
	}

	@Override
	public void onRefresh() {
		loadPage(2);
	}

	@Override
	public void onLoadMore() {
		loadPage(3);
	}
}
