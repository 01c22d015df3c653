/*
 * Shows a paged list of debts from the debt hall endpoint and opens a detail screen for a tapped
 * item. Every load goes through loadData, whose type code decides the offset: 1 for the first load
 * and reloads, 2 for refreshes, and 3 for the next page after the items already in the adapter.
 * The loader is created on first use and gets the type together with the list view and adapter.
 * When a screen started from here returns RESULT_OK, the list is refreshed and, for the default
 * type, the host listener is asked to refresh as well.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseFragment;
import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.DebtHallReq;
import com.quarora.easyinvest.mycount.bean.DebtListRes;
import com.quarora.easyinvest.mycount.bean.DebtRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

/**
 * 权益转让大厅
 */
public class BuyFinanceRightFrag extends BaseFragment implements AdapterView.OnItemClickListener, XListViewListener {
    private XListView listView;
    private BuyFinanceDebtAdapter adapter;
    private ListDataLoader<DebtListRes> loader;
    private RightFragRefreshable listener;

    /**
     * Builds a request for at most 20 items. initViews must have run first, because the list view
     * and adapter are passed on and type 3 reads the adapter count. Example: with 40 items already
     * shown, type 3 asks for offset 40 and limit 20, while types 1 and 2 ask for offset 0.
     */
    private void loadData(final int type) {
        if (loader == null) {
            // Created once and reused for every later load of this fragment.
            loader = new BuyFinanceListCallback(this, context);
        }
        DebtHallReq param = new DebtHallReq();
        param.setLimit("20");
        if (type == 3) {
            param.setOffset(String.valueOf(adapter.getCount()));
        } else {
            param.setOffset(String.valueOf(0));
        }
        RequestPacket req = new RequestPacket<DebtListRes>(R.string.debtHallUrl,
                DebtListRes.class, getActivity(), param);
        loader.loadPage(type, req, listView, adapter);
    }

    @Override
    protected final View createContentView(LayoutInflater inflate) {
        return inflate.inflate(R.layout.licai_zyb, null, false);
    }

    @Override
    protected final void onViewClicked(View view) {
    }

    public final void setListener(RightFragRefreshable listener) {
        this.listener = listener;
    }

    @Override
    protected final void initViews(View view) {
        listView = (XListView) view.findViewById(R.id.lv_zyb);
        // Turns on the load-more footer, which calls onLoadMore and appends the next page with
        // type 3.
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        listView.setOnItemClickListener(this);
        adapter = new BuyFinanceDebtAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    protected final void onLoginSuccess() {
    }

    @Override
    protected final void onRetry() {
    }

    @Override
    protected final void initData() {
        loadData(1);
    }

    @Override
    protected final void onReloadHook() {
        loadData(1);
        super.onReloadHook();
    }

    /**
     * Before initViews has run there is no list view to animate a pull on, so a type 2 load is
     * sent directly instead.
     */
    public final void refreshList() {
        if (listView != null) {
            listView.autoRefresh();
        } else {
            loadData(2);
        }
    }

    public static int TYPE_TWO = 2, TYPE_THREE = 3, TYPE_FOUR = 4;
    public static String EXTRA_EDIT_DEBT_TYPE = "edit_debt_type";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == android.app.Activity.RESULT_OK) {
            loadData(2);
            if (listener != null) {
                // A result without the extra counts as type 3, which asks the listener to refresh.
                // Types 2 and 4 make no listener call.
                int type = data.getIntExtra(EXTRA_EDIT_DEBT_TYPE, TYPE_THREE);
                if (type == TYPE_THREE) {
                    listener.refresh();
                } else if (type == TYPE_TWO) {
                    RightFragRefreshable current = listener;
                } else if (type == TYPE_FOUR) {
                    RightFragRefreshable current = listener;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions run one ahead of the adapter's, so position 0 is ignored and the others
        // are shifted down by one to find the debt.
        if (position > 0) {
            DebtRes debt = adapter.getItem(position - 1);
            Intent intent;
            // Debts the user owns open the own-debt screen and any other debt opens the buying
            // detail. Both get the debt under the "data" extra, and onActivityResult ignores
            // request code 250 when they return.
            if (debt.isMyDebt()) {
                intent = new Intent(getActivity(), MyZqZhongItemActivity.class);
            } else {
                intent = new Intent(getActivity(), BuyFinanceDetailActivity.class);
            }
            intent.putExtra("data", debt);
            startActivityForResult(intent, 250);
            com.quarora.easyinvest.util.AppUtil.playEnterAnimation(getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        com.b.a.f.b("BuyFinanceRightFrag");
    }

    @Override
    public void onResume() {
        super.onResume();
        com.b.a.f.a("BuyFinanceRightFrag");
    }

    /**
     * A pull-down refresh restarts from offset 0, while onLoadMore below appends after the current
     * items.
     */
    @Override
    public final void onRefresh() {
        loadData(2);
    }

    @Override
    public final void onLoadMore() {
        loadData(3);
    }
}
