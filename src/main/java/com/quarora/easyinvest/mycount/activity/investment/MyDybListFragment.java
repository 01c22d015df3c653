/*
 * Shows one page of the 定盈宝 holdings pager: projects whose status matches the bidStatus argument,
 * fetched from myDybListUrl twenty at a time. newInstance stores the status in the fragment
 * arguments, createContentView reads it back, and initData starts the first load through loadPage.
 * Refresh and load-more reuse loadPage with modes 2 and 3. Tapping a row opens MyDybItemActivity
 * with that project's amount, period, rate, id and name.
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
import com.quarora.easyinvest.mycount.bean.MyDybListItem;
import com.quarora.easyinvest.mycount.bean.MyYybReq;
import com.quarora.easyinvest.mycount.bean.ResponseMyDybList;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

/**
 * 我的散标定盈宝一级列表
 */
public class MyDybListFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        XListViewListener {
    /**
     * Status codes sent as the request type. MyDybActivity builds pages for "3", "0" and "2" only.
     */
    public static String STATUS_COLLECTING = "0";
    public static String STATUS_PENDING = "1";
    public static String STATUS_COLLECT_END = "2";
    public static String STATUS_BUYING = "3";

    private XListView listView;
    private DybListAdapter adapter;

    private ListDataLoader<ResponseMyDybList> loader;
    // 记录当前页面
    private int page;
    private String bidStatus;

    /**
     * Mode 3 appends from the adapter's current count; modes 1 and 2 restart at offset 0. For
     * example, 20 rows already shown gives offset 20 and limit 20. The request type is this page's
     * status code.
     */
    private void loadPage(int loadpage) {
        page = loadpage;
        if (loader == null) {
            loader = new DybListLoadCallback(this, context);
        }
        MyYybReq loadReq = new MyYybReq();
        if (loadpage == 3) {
            loadReq.setOffset(String.valueOf(adapter.getCount()));
        } else {
            loadReq.setOffset("0");
        }
        loadReq.setLimit("20");
        loadReq.setType(bidStatus);
        RequestPacket requestPacket = new RequestPacket(R.string.myDybListUrl,
                ResponseMyDybList.class, context, loadReq);
        loader.loadPage(loadpage, requestPacket, listView, adapter);
    }

    /**
     * create instance
     */
    public static final MyDybListFragment newInstance(String bidStatus) {
        MyDybListFragment fragment = new MyDybListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bidstatus", bidStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected final View createContentView(LayoutInflater inflater) {
        // Read from the arguments here so that bidStatus is set before initData triggers the first
        // loadPage.
        bidStatus = getArguments().getString("bidstatus");
        return inflater.inflate(R.layout.licai_zyb, null, false);
    }

    @Override
    protected final void onViewClicked(View v) {

    }

    @Override
    protected final void initViews(View contentView) {
        listView = (XListView) contentView.findViewById(R.id.lv_zyb);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        listView.setOnItemClickListener(this);

        adapter = new DybListAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    protected final void onLoginSuccess() {
        loadPage(page);
    }

    @Override
    protected final void onRetry() {

    }

    @Override
    protected final void initData() {
        loadPage(1);
    }

    @Override
    protected final void onReloadHook() {
        loadPage(1);
        super.onReloadHook();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Click positions run one ahead of the adapter items, so position 0 is ignored and
        // position 3 reads item 2.
        if (position > 0) {
            MyDybListItem listItem = adapter.getItems().get(position - 1);
            Intent itemActvity = new Intent(getActivity(), MyDybItemActivity.class);
            // 加入总金额
            itemActvity.putExtra("join_money", listItem.getProject_money());
            // 期限
            itemActvity.putExtra("project_day", listItem.getProject_day());
            // 利率
            itemActvity.putExtra("lilv", listItem.getProject_rate());
            // 项目id
            itemActvity.putExtra("project_id", listItem.getProject_id());
            // 名字
            itemActvity.putExtra("project_name", listItem.getProject_name());
            startActivity(itemActvity);
            AppUtil.playEnterAnimation(getActivity());
        }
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
