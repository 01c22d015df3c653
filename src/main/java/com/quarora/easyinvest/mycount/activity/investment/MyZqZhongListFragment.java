/*
 * Lists debts currently offered for transfer and opens MyZqZhongItemActivity for a tapped row,
 * expecting a result back. Loading follows the other list fragments: type "assigning",
 * ResponseZqZhongList, and ZqZhongListCallback as the ListDataLoader. Pull-to-load-more is
 * switched off in initViews. When a detail screen returns RESULT_OK, the list is refreshed.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseFragment;
import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.DebtRes;
import com.quarora.easyinvest.mycount.bean.RequestZqList;
import com.quarora.easyinvest.mycount.bean.ResponseZqZhongList;
import com.quarora.easyinvest.mycount.bean.ZqZhongItem;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

public class MyZqZhongListFragment extends BaseFragment implements
        AdapterView.OnItemClickListener, XListViewListener {

    private XListView listView;
    private ZqZhongAdapter adapter;
    /**
     * Mode of the last loadPage call, replayed after a login; it is 0 until the first load.
     */
    private int loadMode;
    private ListDataLoader<ResponseZqZhongList> loader;

    public MyZqZhongListFragment() {
    }

    // mode: 1 first load, 2 refresh, 3 load more
    private void loadPage(final int mode) {
        this.loadMode = mode;
        if (loader == null) {
            loader = new ZqZhongListCallback(this, context);
        }

        RequestZqList rc = new RequestZqList();
        rc.setType("assigning");

        // Load-more would request from the current row count, for example offset "20" after one
        // page of 20.
        if (mode == 3) {
            rc.setOffset(String.valueOf(adapter.getCount()));
            rc.setLimit("20");
        } else {
            rc.setOffset("0");
            rc.setLimit("20");
        }

        RequestPacket rp = new RequestPacket(R.string.zqInListUrl,
                ResponseZqZhongList.class, context, rc);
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
        // Unlike the incoming and outgoing lists, pull-to-load-more is turned off here.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);

        adapter = new ZqZhongAdapter(this);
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

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result triggers a refresh, whatever the request code; the 250 used for the detail
        // screen is not checked.
        if (resultCode == Activity.RESULT_OK) {
            // Once the list view exists, the refresh is left to its autoRefresh. Before that, a
            // loading indicator is shown and a mode-2 load is started directly.
            if (listView != null) {
                listView.autoRefresh();
            } else {
                showLoading();
                loadPage(2);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (position > 0) {
            Intent i = new Intent(context, MyZqZhongItemActivity.class);
            ZqZhongItem item = adapter.getItem(position - 1);
            // The list item is converted to the DebtRes that MyZqZhongItemActivity reads from
            // "data". Position 1 maps to adapter item 0.
            i.putExtra("data", DebtRes.zqZhongItem2DebtRes(item));
            startActivityForResult(i, 250);
            AppUtil.playEnterAnimation(getActivity());
        }
    }

    public void onPause() {
        super.onPause();
        com.b.a.f.b("MyZqZhongListFragment");
    }

    public void onResume() {
        super.onResume();
        com.b.a.f.a("MyZqZhongListFragment");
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
