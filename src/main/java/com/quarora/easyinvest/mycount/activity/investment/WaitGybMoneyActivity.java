/*
 * Shows a paged list of pending Gyb receipts. All loading runs through loadData, which builds an
 * offset-and-limit request for the gybWaitMoneyUrl endpoint. It hands that request, together with
 * the list and adapter, to a lazily created loader. Callers pass 1 for the first load (from
 * initListeners and onReloadHook), 2 for a refresh and 3 for load-more, the last two coming from
 * the XListView listener callbacks.
 */
package com.quarora.easyinvest.mycount.activity.investment;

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

// 共赢宝待收金额界面activity
public class WaitGybMoneyActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListViewListener{

    private XListView listView;
    private WaitGybMoneyAdapter adapter;

    @Override
    protected final void onViewClicked(View v) {
    }

    @Override
    protected final void initViews() {
        listView = (XListView) findViewById(R.id.wait_get_dybmoney_list);
        setTitleText("共赢宝收款");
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
        // Pull-to-refresh is turned off, and this activity is registered as the list's listener
        // for refresh and load-more events.
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
        adapter = new WaitGybMoneyAdapter(WaitGybMoneyActivity.this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected final void onPreInit() {
    }

    @Override
    protected final void onLoginSuccess() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    protected final void onReloadHook() {
        // The first page is requested before the base class runs its own reload handling.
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
    
    private ListDataLoader<DybWaitMoneyRes> loader;
    
    private void loadData(int dateType) {
        // The loader is built on first use and reused for every later page.
        if (loader == null) {
            loader = new WaitGybMoneyCallback(this, appContext);
        }
        DybWaitMoneyReq req = new DybWaitMoneyReq();
        // 3 loads the next page after the items already shown
        if (dateType == 3) {
            // The offset is the number of rows already shown. For example, with 20 rows loaded,
            // the next request asks for rows 20 to 39.
            req.setOffset(String.valueOf(adapter.getCount()));
            req.setLimit("20");
        } else {
            // Every other type restarts at offset 0, with the same page size of 20.
            req.setOffset("0");
            req.setLimit("20");
        }
        RequestPacket packet = new RequestPacket<DybWaitMoneyRes>(R.string.gybWaitMoneyUrl, DybWaitMoneyRes.class,
                appContext, req);
        loader.loadPage(dateType, packet, listView, adapter);
    }
    
}
