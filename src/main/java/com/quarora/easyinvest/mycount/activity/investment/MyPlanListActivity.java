/*
 * Shows a paged list of repayment-plan projects for the account config id received under the
 * intent extra "id". loadPage builds each request and hands it, together with the list view and
 * adapter, to a shared ListDataLoader. The page index sets the offset: a load-more (3) continues
 * from the adapter's current count, and every other index restarts at 0. Tapping a row copies that
 * item's fields into a MyBidDetailBean of type "wyb" and opens MyPlanDetailActivity. Returning
 * from any started activity, or a reload, fetches page 1 again.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.MyBidDetailBean;
import com.quarora.easyinvest.mycount.bean.MyZybProjectItem;
import com.quarora.easyinvest.mycount.bean.MyZybProjectListRes;
import com.quarora.easyinvest.mycount.bean.MyZybProjectReq;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

public class MyPlanListActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListViewListener {
    //====2 成员定义
    private XListView listView;
    private PlanListAdapter adapter;
    /**
     * Read from the intent in initData and sent with every request.
     */
    private String accountConfigId;
    private ListDataLoader<MyZybProjectListRes> listLoader;
    /**
     * The last page index requested. onLoginSuccess replays it. It starts at 0, which loadPage
     * treats like a normal load with offset 0.
     */
    private int currentPage;
    //====3 重写方法
    @Override
    protected final void onPreInit() {
    }

    @Override
    protected final void onLoginSuccess() {
        // Repeats the request that was pending when login was needed. If it was a load-more, the
        // offset is recomputed from the adapter's count at this moment.
        loadPage(currentPage);
    }

    @Override
    protected final void initViews() {
        ImageView leftButton = (ImageView) findViewById(R.id.bt_title_left);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(new PlanListBackListener(this));
        listView = (XListView) findViewById(R.id.lv_planlist);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        listView.setOnItemClickListener(this);
        adapter = new PlanListAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.account_planlist);
    }

    @Override
    protected final void initListeners() {
        // The first fetch is made here, which relies on accountConfigId having been read from the
        // intent already.
        loadPage(1);
    }

    @Override
    protected final void initData() {
        accountConfigId = getIntent().getStringExtra("id");
        setTitleText("收款计划");
    }

    @Override
    protected final void onViewClicked(View v) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every returning result, whatever its code, refreshes the list from offset 0.
        loadPage(1);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is never treated as data, and items are read at position - 1. Tapping
        // position 3, for example, opens adapter item 2.
        if (position > 0 && adapter.getItems().size() > 0) {
            Intent intent = new Intent(this, MyPlanDetailActivity.class);
            MyBidDetailBean bidDetailBean = new MyBidDetailBean();
            MyZybProjectItem item = adapter.getItem(position - 1);
            bidDetailBean.setCreated(item.getCreated());
            bidDetailBean.setInvestMoney(item.getBuy_price());
            bidDetailBean.setLastestReceivedMoneyTime(item.getLastest_repay_time());
            bidDetailBean.setProject_rate(item.getProject_rate());
            bidDetailBean.setProject_real_money(item.getProject_real_money());
            bidDetailBean.setProjectID(item.getProject_id());
            bidDetailBean.setProjectName(item.getProject_name());
            bidDetailBean.setReceivedTotalMoney(item.getReceivedMoneyAndInterest());
            bidDetailBean.setShouldReceivedMoney(item.getShoudReceiveTotalMoney());
            bidDetailBean.setTime(item.getProject_terms());
            // Type is always "wyb", so the detail screen goes through bindBidDetail. whichIndex
            // takes the debt status and is compared there with MyBidListFragment's status constants.
            bidDetailBean.setType("wyb");
            bidDetailBean.setWhichIndex(item.getDebt_status());
            intent.putExtra("data", bidDetailBean);
            startActivity(intent);
            AppUtil.playEnterAnimation(this);
        }
    }

    @Override
    protected final void onReloadHook() {
        loadPage(1);
        super.onReloadHook();
    }

    /*
    page = 1 正常加载
    page = 2 下拉刷新
    page = 3 加载更多
     */
    private void loadPage(int index) {
        // Recorded before the request so that onLoginSuccess can replay the same page kind.
        currentPage = index;
        // The loader is created once and reused for every later page.
        if (listLoader == null) {
            listLoader = new PlanListLoaderCallback(this, appContext);
        }
        MyZybProjectReq req = new MyZybProjectReq();
        // Pages are 20 items, and type "all" asks for every status.
        req.setLimit("20");
        req.setAccount_config_id(accountConfigId);
        req.setType("all");
        // Load-more continues after the rows already shown. With 40 rows in the adapter, the
        // offset sent is "40".
        if (index == 3) {
            req.setOffset(String.valueOf(adapter.getCount()));
        } else {
            req.setOffset(String.valueOf(0));
        }
        RequestPacket packet = new RequestPacket(R.string.myZybProjectDetailUrl, MyZybProjectListRes.class, this, req);
        // The loader receives the index as well, so it can tell an initial load, a refresh and an
        // append apart when it fills the adapter.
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
