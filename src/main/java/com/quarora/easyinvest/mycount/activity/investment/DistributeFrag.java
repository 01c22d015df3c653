/*
 * Lists the user's own debts from the my-debts endpoint and opens a detail screen for a tapped
 * item. It uses the same loadData type codes as the hall list: 1 for the first load and reloads, 2
 * for refreshes, and 3 for the next page. The last type is remembered so a successful login can
 * repeat the interrupted load. The host listener comes from setListener or, when the attaching
 * activity implements the interface, from onAttach. After a RESULT_OK return the list reloads from
 * the start and a runnable holding this fragment is posted one second later.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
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

public class DistributeFrag extends BaseFragment implements AdapterView.OnItemClickListener, XListViewListener {
    private XListView listView;
    /**
     * Type of the most recent loadData call, which onLoginSuccess replays. It stays 0 until the
     * first load.
     */
    private int requestType;
    private ListDataLoader<DebtListRes> loader;
    public DistributeDebtAdapter adapter;
    DistributeRefreshable listener;

    /**
     * Requests at most 20 items. Only type 3 uses the adapter count as its offset, so 20 items
     * shown give offset 20, and every other type starts at 0.
     */
    private void loadData(final int type) {
        requestType = type;
        if (loader == null) {
            loader = new DistributeListCallback(this, context);
        }
        DebtHallReq param = new DebtHallReq();
        param.setLimit("20");
        if (type == 3) {
            param.setOffset(String.valueOf(adapter.getCount()));
        } else {
            param.setOffset(String.valueOf(0));
        }
        RequestPacket req = new RequestPacket<DebtListRes>(R.string.debtMyDebtsUrl,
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

    public final void setListener(DistributeRefreshable listener) {
        this.listener = listener;
    }

    @Override
    protected final void initViews(View view) {
        listView = (XListView) view.findViewById(R.id.lv_zyb);
        // Load-more is off for this list, so the footer never calls onLoadMore.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
        listView.setOnItemClickListener(this);
        adapter = new DistributeDebtAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    protected final void onLoginSuccess() {
        // Repeats the load that was running before login was needed, with the same offset rule for
        // its type.
        loadData(requestType);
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
    }

    public final void refreshList() {
        if (listView != null) {
            listView.autoRefresh();
        } else {
            loadData(2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == android.app.Activity.RESULT_OK) {
            // Type 1 restarts from offset 0, the same as a first load.
            loadData(1);
            if (listener != null) {
                // The one-second delay goes through a Handler bound to the calling thread's
                // looper. The runnable is given this fragment, not the listener.
                new Handler().postDelayed(new DistributeRefreshRunnable(this), 1000);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // An activity that implements the interface replaces any listener set earlier. The
            // instanceof check keeps the cast from failing for other hosts.
            if (activity instanceof DistributeRefreshable) {
                listener = (DistributeRefreshable) activity;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onAttach(activity);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is skipped and the others are shifted down by one to index the adapter.
        if (position > 0) {
            DebtRes debt = adapter.getItem(position - 1);
            Intent intent;
            intent = new Intent(getActivity(), DistributeItemDetail.class);
            intent.putExtra("data", debt);
            // Request code 250 is never checked on return, so any RESULT_OK result triggers the
            // reload.
            startActivityForResult(intent, 250);
            com.quarora.easyinvest.util.AppUtil.playEnterAnimation(getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        com.b.a.f.b("DistributeFrag");
    }

    @Override
    public void onResume() {
        super.onResume();
        com.b.a.f.a("DistributeFrag");
    }

    /**
     * Pull-down refresh reloads from offset 0 with type 2.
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
