/*
 * Shows one paged record list for a single ryb id. The kind of record is chosen by the "bidstatus"
 * argument, which is one of the TYPE_ constants. newInstance packs the status and the id into the
 * arguments, and createContentView reads them back before the list is built. loadPage fetches 20
 * records at a time, from offset 0 or, for load-more, from the adapter's count, through a
 * ListDataLoader. onPause and onResume map the status to a page name and pass it to com.b.a.f.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseFragment;
import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.invest.bean.MyRybRecordResponse;
import com.quarora.easyinvest.invest.bean.RequestMyRybRecord;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

public class MyRybDataListFragment extends BaseFragment implements XListViewListener {
    //====1  常量定义
    public static String TYPE_IN = "1";
    public static String TYPE_OUT = "2";
    public static String TYPE_PROFIT = "3";
    //====2 成员定义
    private String bidStatus;
    private String rybId;
    private XListView listView;
    private RybListAdapter adapter;
    private ListDataLoader<MyRybRecordResponse> listLoader;
    /**
     * Index of the last loadPage call, replayed by onLoginSuccess.
     */
    private int currentPage;

    //====3 重写方法
    @Override
    protected final void onRetry() {
    }

    @Override
    protected final void onLoginSuccess() {
        // Repeats the last request kind after login. A load-more recomputes its offset from the
        // adapter's current count.
        loadPage(currentPage);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater) {
        // The arguments must be set, which newInstance does. A fragment built any other way would
        // call getString on a null Bundle here.
        bidStatus = getArguments().getString("bidstatus");
        rybId = getArguments().getString("rybId");
        return inflater.inflate(R.layout.fg_my_ryb_data_list, null, false);
    }

    @Override
    protected final void initViews(View rootView) {
        listView = (XListView) rootView.findViewById(R.id.lv_my_ryb_data_list);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        adapter = new RybListAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    protected final void initData() {
        // The first page is fetched after initViews has created the list and adapter that loadPage
        // uses.
        loadPage(1);
    }

    @Override
    protected final void onViewClicked(View v) {
    }

    @Override
    protected final void onReloadHook() {
        loadPage(1);
        super.onReloadHook();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The name stays null for any status other than the three constants, and the null is still
        // passed on.
        String pageDisplayName = null;
        if (TYPE_IN.equals(bidStatus)) {
            pageDisplayName = "我的日盈宝_转入";
        } else if (TYPE_OUT.equals(bidStatus)) {
            pageDisplayName = "我的日盈宝_转出";
        } else if (TYPE_PROFIT.equals(bidStatus)) {
            pageDisplayName = "我的日盈宝_收益";
        }
        com.b.a.f.b(pageDisplayName);
    }

    @Override
    public void onResume() {
        super.onResume();
        String pageDisplayName = null;
        if (TYPE_IN.equals(bidStatus)) {
            pageDisplayName = "我的日盈宝_转入";
        } else if (TYPE_OUT.equals(bidStatus)) {
            pageDisplayName = "我的日盈宝_转出";
        } else if (TYPE_PROFIT.equals(bidStatus)) {
            pageDisplayName = "我的日盈宝_收益";
        }
        com.b.a.f.a(pageDisplayName);
    }
    //====4 公共访问方法

    public static final MyRybDataListFragment newInstance(String bidStatus, String rybId) {
        MyRybDataListFragment fragment = new MyRybDataListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bidstatus", bidStatus);
        bundle.putString("rybId", rybId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /*
     page = 1 正常加载
     page = 2 下拉刷新
     page = 3 加载更多
      */
    private void loadPage(int index) {
        currentPage = index;
        if (listLoader == null) {
            listLoader = new RybListLoaderCallback(this, context);
        }
        RequestMyRybRecord req = new RequestMyRybRecord();
        req.setRyb_id(rybId);
        // Load-more starts after the rows already loaded. For example, 20 rows give offset "20".
        if (index == 3) {
            req.setOffset(String.valueOf(adapter.getCount()));
        } else {
            req.setOffset(String.valueOf(0));
        }
        req.setLimit("20");
        // The request type is the same string as the bidStatus argument.
        req.setType(bidStatus);
        RequestPacket packet = new RequestPacket(R.string.myRybRecordUrl, MyRybRecordResponse.class, context, req);
        listLoader.loadPage(index, packet, listView, adapter);
    }

    @Override
    public final void onRefresh() {
        loadPage(2);
    }

    @Override
    public final void onLoadMore() {
        loadPage(3);
    }
}
