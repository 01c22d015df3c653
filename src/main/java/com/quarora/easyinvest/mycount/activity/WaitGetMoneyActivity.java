/*
 * Screen that lists pending receipts in pages of 20, filtered by a period picked from a popup
 * under the title, with a total amount shown above the list. Every load goes through loadRecords:
 * initListeners, also called by onSelected and onReloadHook, starts from the first page, onRefresh
 * reloads it, and onLoadMore fetches the next page. The mode of the latest request is kept so that
 * a login success can repeat it. showTotalMoney labels the total according to the current filter
 * code.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.SortBean;
import com.quarora.easyinvest.mycount.bean.WaitMoneyRecodeRes;
import com.quarora.easyinvest.mycount.bean.WaitMoneyRecodeRes.Recode;
import com.quarora.easyinvest.mycount.bean.WaitMoneyReq;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.view.FormatMoneyTextView;
import com.quarora.easyinvest.view.OnSortSelectedListener;
import com.quarora.easyinvest.view.SortSpinner;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 待收款
 */
public class WaitGetMoneyActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, XListViewListener, OnSortSelectedListener {

    private TextView tipText;
    private FormatMoneyTextView totalMoneyView;
    XListView listView;
    WaitMoneyRecordAdapter adapter;
    /**
     * Records loaded so far; their count is the offset for the next page.
     */
    List<Recode> recordList = new ArrayList<Recode>();
    private String totalText;
    private SortSpinner sortPopup;
    private List<SortBean> sortItems;

    ImageView titleArrow;
    private View titleView;

    /**
     * Mode of the most recent loadRecords call; it is 0 until the first load.
     */
    private int loadMode;

    @Override
    protected final void onPreInit() {

    }

    @Override
    protected final void onViewClicked(View v) {
        switch (v.getId()) {

            case R.id.tv_title:
                // The sort items are built once, pairing the title and icon arrays by index; where
                // no icon resource is found at an index, -1 is stored.
                if (sortItems == null) {
                    sortItems = new ArrayList<SortBean>();
                    String[] sortTitles = getResources().getStringArray(
                            R.array.wait_money_title);
                    TypedArray sortIcons = getResources().obtainTypedArray(
                            R.array.wait_money_icon);
                    for (int i = 0; i < sortTitles.length; i++) {
                        SortBean sortBean = new SortBean();
                        sortBean.setTitle(sortTitles[i]);
                        sortBean.setIconRes(sortIcons.getResourceId(i, -1));
                        sortItems.add(sortBean);
                    }
                    // The typed array must be recycled after use.
                    sortIcons.recycle();
                }
                // The popup is created once and reused on later title clicks.
                if (sortPopup == null) {
                    sortPopup = new SortSpinner(this, sortItems);
                    sortPopup
                            .setOnDismissListener(new WaitMoneyDismissListener(
                                    this));
                    sortPopup.setListener(this);

                }
                sortPopup.showBelow(titleView);
                // The title arrow is disabled while the popup is shown.
                titleArrow.setEnabled(false);
                break;
            default:
                break;
        }

    }

    @Override
    protected final void initViews() {
        listView = (XListView) findViewById(R.id.wait_get_money_list);
        tipText = (TextView) findViewById(R.id.wait_get_money_tip_text);
        totalMoneyView = (FormatMoneyTextView) findViewById(R.id.wait_get_money_total_money);

        titleView = findViewById(R.id.title);
        titleArrow = (ImageView) findViewById(R.id.iv_title_arrow);
        titleArrow.setVisibility(View.VISIBLE);
        setTitleText("待收款查询");
        ImageView btnBack = (ImageView) findViewById(R.id.bt_title_left);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(new WaitMoneyCloseListener(this));

        listView = (XListView) findViewById(R.id.wait_get_money_list);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
        adapter = new WaitMoneyRecordAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.check_wait_get_money);
    }

    /**
     * Type code sent with each request; "0" is the default filter and also selects the overall
     * total label.
     */
    private String recordType = "0";

    @Override
    public final void onSelected(int position, int dataId) {
        // Maps popup positions 0 to 3 to type codes; any other position keeps the current code but
        // still reloads.
        if (position == 0) {
            recordType = "0";
        } else if (position == 1) {
            recordType = "1";
        } else if (position == 2) {
            recordType = "3";
        } else if (position == 3) {
            recordType = "12";
        }

        // A new filter restarts from the first page with the loading view shown.
        initListeners();
    }

    @Override
    protected final void initData() {
        // Registers the activity as the title's click listener; onViewClicked handles the tv_title
        // case.
        findViewById(R.id.tv_title).setOnClickListener(this);
    }

    @Override
    protected final void onLoginSuccess() {
        // Repeats the mode of the last request; before any load the mode is 0, which falls into
        // the offset-0 branch like a first load.
        loadRecords(loadMode);
    }

    @Override
    protected final void initListeners() {
        showLoading();
        loadRecords(1);

    }

    @Override
    protected final void onReloadHook() {
        super.onReloadHook();
        initListeners();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Mode 1 is the first load, 2 a refresh and 3 loads the next page.
     */
    private void loadRecords(int mode) {
        loadMode = mode;
        WaitMoneyLoadCallback loadCallback = new WaitMoneyLoadCallback(this,
                mode);
        WaitMoneyReq packet = new WaitMoneyReq();
        if (mode == 3) {
            // With 40 records loaded the offset is "40", so the next 20 records are requested;
            // every other mode starts again at offset 0.
            packet.setOffset(recordList.size() + "");
            packet.setLimit("20");
        } else {
            packet.setOffset("0");
            packet.setLimit("20");
        }
        packet.setType(recordType);

        RequestPacket request = new RequestPacket(R.string.waitMoneyRecodeUrl,
                WaitMoneyRecodeRes.class, appContext, packet);
        requestData(request, loadCallback, false);
    }

    @Override
    public final void onRefresh() {
        loadRecords(2);

    }

    @Override
    public final void onLoadMore() {

        loadRecords(3);
    }

    public final void showTotalMoney(String totalMoney) {
        // Example: filter position 2 sets the code "3", which gives the label "未来3个月待收本息(元)".
        if ("0".equals(recordType)) {
            totalText = "总待收本息(元)";
        } else {
            totalText = "未来" + recordType + "个月待收本息(元)";
        }
        tipText.setText(totalText);
        totalMoneyView.setMoneyText(totalMoney);

    }

}
