/*
 * Shows a paged, pull-to-refresh list of incoming debt-transfer records and opens
 * MyZqInItemActivity when a row is tapped. Every load goes through loadPage. It builds a
 * RequestZqList with type "assign", wraps it in a RequestPacket for R.string.zqInListUrl and hands
 * it to a single ListDataLoader along with the list view and adapter. First display, reload,
 * refresh and load-more each map to a mode number. The last mode is remembered so that a load
 * interrupted by login can be replayed.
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
import com.quarora.easyinvest.mycount.bean.ResponseZqInList;
import com.quarora.easyinvest.mycount.bean.ZqInItem;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

public class MyZqInListFragment extends BaseFragment implements
        AdapterView.OnItemClickListener, XListViewListener {

    private XListView listView;
    private ZqInListAdapter adapter;
    /**
     * Last mode passed to loadPage. It stays 0 until the first load, so a login success before
     * initData replays loadPage(0), which takes the offset-0 branch.
     */
    private int loadMode;
    private ListDataLoader<ResponseZqInList> loader;

    public MyZqInListFragment() {
    }

    // mode: 1 first load, 2 refresh, 3 load more
    private void loadPage(final int mode) {
        this.loadMode = mode;
        // Created lazily on the first load and reused for every later load, so all modes share one
        // loader instance.
        if (loader == null) {
            loader = new ZqInListLoaderCallback(this, context);
        }

        RequestZqList rc = new RequestZqList();
        rc.setType("assign");

        // Load-more continues after the rows already held: with 20 rows in the adapter, the
        // request sends offset "20" and limit "20". Every other mode restarts at offset 0.
        if (mode == 3) {
            rc.setOffset(String.valueOf(adapter.getCount()));
            rc.setLimit("20");
        } else {
            rc.setOffset("0");
            rc.setLimit("20");
        }

        RequestPacket rp = new RequestPacket(R.string.zqInListUrl, ResponseZqInList.class, context,
                rc);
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

        adapter = new ZqInListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onLoginSuccess() {
        loadPage(loadMode);
    }

    @Override
    protected void onRetry() {}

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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the list header, not a data row; data rows are shifted down by one to
        // index the adapter.
        if (position <= 0) {
            return;
        }
        // Position 1 opens adapter item 0.
        ZqInItem item = adapter.getItem(position - 1);
        Intent i = new Intent(context, MyZqInItemActivity.class);
        i.putExtra("data", item);
        startActivity(i);
        AppUtil.playEnterAnimation(getActivity());
    }

    public void onPause() {
        super.onPause();
        com.b.a.f.b("MyZqInListFragment");
    }

    public void onResume() {
        super.onResume();
        com.b.a.f.a("MyZqInListFragment");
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
