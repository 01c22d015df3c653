/*
 * Lists the debt items under one 定盈宝 project. The header shows amount, rate and period taken from
 * intent extras that MyDybListFragment supplies, and the list is paged from myDybDebtProjectUrl
 * twenty rows at a time. initViews reads the extras and creates the list and adapter;
 * initListeners then starts the first load, which needs that adapter and projectId. Every load
 * goes through loadPage, whose mode (1 first load, 2 pull refresh, 3 load more) is stored in page
 * so that onLoginSuccess can repeat the last request.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;
import android.widget.AdapterView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.RequestMyDybItem;
import com.quarora.easyinvest.mycount.bean.ResponseMyDybItem;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.FormatMoneyTextView;
import com.quarora.easyinvest.view.MyGroupTextView;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

/**
 * 我的散标定盈宝二级列表
 */
public class MyDybItemActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        XListViewListener {

    private XListView listView;
    private DybItemAdapter adapter;

    private ListDataLoader<ResponseMyDybItem> loader;
    /**
     * Mode of the most recent load (1, 2 or 3), not a page number. It is 0 before any load.
     */
    private int page;
    // 项目id
    private String projectId;
    // 参与总金额
    private FormatMoneyTextView joinMoneyText;
    // 利率
    private MyGroupTextView lilvText;
    // 投资期限
    private MyGroupTextView dateText;

    /**
     * Mode 3 offsets by the number of rows already in the adapter; modes 1 and 2 restart at offset
     * 0. For example, after two loads of 20 rows, load more sends offset 40 with limit 20. The
     * loader is created on the first call and reused after that.
     */
    private void loadPage(int loadpage) {
        page = loadpage;
        if (loader == null) {
            loader = new MyDybItemLoader(this, appContext);
        }
        RequestMyDybItem loadReq = new RequestMyDybItem();
        if (loadpage == 3) {
            loadReq.setOffset(String.valueOf(adapter.getCount()));
        } else {
            loadReq.setOffset("0");
        }
        loadReq.setLimit("20");
        loadReq.setProject_id(projectId);
        RequestPacket requestPacket = new RequestPacket(R.string.myDybDebtProjectUrl,
                ResponseMyDybItem.class, appContext, loadReq);
        loader.loadPage(loadpage, requestPacket, listView, adapter);
    }

    @Override
    protected final void onViewClicked(View v) {

    }

    @Override
    protected final void initViews() {
        String projectPeriod;// 期限
        String projectRate;// 利率
        String totalJoinMoney;// 参与总金额
        String projectName = getIntent().getStringExtra("project_name");
        totalJoinMoney = getIntent().getStringExtra("join_money");
        projectRate = getIntent().getStringExtra("lilv");
        projectPeriod = getIntent().getStringExtra("project_day");
        // The period arrives as a day count in string form and is converted once here for the
        // month/day display below.
        int periodInt = AppUtil.toInt(projectPeriod);
        projectId = getIntent().getStringExtra("project_id");
        setTitleText(projectName);
        joinMoneyText = (FormatMoneyTextView) findViewById(R.id.tv_join_money);
        joinMoneyText.setMoneyText(totalJoinMoney);
        lilvText = (MyGroupTextView) findViewById(R.id.tv_lilv);
        lilvText.getUnitView().setTextColor(this.getResources().getColor(R.color.home_item_title));
        lilvText.getUnitView().setText("%");
        lilvText.getValueView().setText(projectRate);
        dateText = (MyGroupTextView) findViewById(R.id.tv_date);
        dateText.getUnitView().setTextColor(this.getResources().getColor(R.color.home_item_title));
        // Periods that are whole multiples of 30 days are shown in months: 90 becomes 3 个月, while
        // 45 stays 45 天. A period of 0 also passes this test and shows as 0 个月.
        if (periodInt % 30 == 0) {
            dateText.getValueView().setText(String.valueOf(periodInt / 30));
            dateText.getUnitView().setText("个月");
        } else {
            dateText.getValueView().setText(String.valueOf(periodInt));
            dateText.getUnitView().setText("天");
        }

        listView = (XListView) findViewById(R.id.lv_dyblist);
        // Pull-to-load is enabled, so reaching the bottom triggers onLoadMore (mode 3).
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        listView.setOnItemClickListener(this);

        adapter = new DybItemAdapter(this);
        listView.setAdapter(adapter);

    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.mydyb_item_layout);

    }

    @Override
    protected final void initListeners() {
        // The first load is started here, after initViews has set projectId and the adapter that
        // loadPage uses.
        loadPage(1);
    }

    @Override
    protected final void initData() {

    }

    @Override
    protected final void onPreInit() {

    }

    @Override
    protected final void onLoginSuccess() {
        // Repeats whichever mode ran last, using the same offset rule as before.
        loadPage(page);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    protected final void onReloadHook() {
        // A reload restarts from offset 0 before the base class runs its own reload handling.
        loadPage(1);
        super.onReloadHook();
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
