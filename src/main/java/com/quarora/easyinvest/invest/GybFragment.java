/*
 * Shows a paged list of GybItem entries with pull-to-refresh and opens GybItemActivity for a
 * tapped row. Every load goes through loadData, which builds an offset/limit request and passes
 * it, with the list view and adapter, to one ListDataLoader created on first use. Type 1 is the
 * initial load or a reload, type 2 is a pull refresh and type 3 is load-more. Only type 3 starts
 * after the rows already shown.
 */
package com.quarora.easyinvest.invest;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseFragment;
import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.invest.bean.GybItem;
import com.quarora.easyinvest.invest.bean.RequestGybList;
import com.quarora.easyinvest.invest.bean.ResponseGybList;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

import java.util.HashMap;

public class GybFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        XListViewListener {
    private XListView mListView;

    private GybListAdapter mGybListAdapter;

    /**
     * Created lazily in loadData and reused for every later page.
     */
    private ListDataLoader<ResponseGybList> loader;

    /**
     * Public for re-instantiation by the fragment manager; new instances come from newInstance.
     */
    public GybFragment() {

    }

    /**
     * For example, with 40 rows in the adapter, type 3 asks for offset "40" and limit "20", while
     * types 1 and 2 ask for offset "0" and limit "20". It reads the adapter, so initViews must
     * have run first.
     */
    private void loadData(int type) {
        if (loader == null) {
            loader = new GybListCallback(this, context);
        }
        RequestGybList requestGybListEntity = new RequestGybList();
        // type 3 loads the next page after the items already shown
        if (type == 3) {
            requestGybListEntity.setOffset(String.valueOf(mGybListAdapter
                    .getCount()));
            requestGybListEntity.setLimit("20");
        } else {
            requestGybListEntity.setOffset("0");
            requestGybListEntity.setLimit("20");
        }
        RequestPacket requestPacket = new RequestPacket<ResponseGybList>(
                R.string.gybListUrl, ResponseGybList.class, context,
                requestGybListEntity);
        loader.loadPage(type, requestPacket, mListView, mGybListAdapter);
    }

    /**
     * Builds a fragment with type 1 stored in its arguments.
     */
    public static final GybFragment newInstance() {
        GybFragment pageFragment = new GybFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    protected final View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.licai_zyb, null, false);
    }

    @Override
    protected final void onViewClicked(View v) {

    }

    @Override
    protected final void initViews(View view) {
        mListView = (XListView) view.findViewById(R.id.lv_zyb);
        // Pull-load is enabled, and this fragment listens for refresh and load-more, which map to
        // types 2 and 3.
        mListView.setPullLoadEnable(true);
        mListView.setXListViewListener(this);

        mGybListAdapter = new GybListAdapter(this);
        mListView.setAdapter(mGybListAdapter);

        mListView.setOnItemClickListener(this);

    }

    @Override
    protected final void onLoginSuccess() {
        // After login, the first page is loaded again.
        loadData(1);
        super.onReloadHook();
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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // position 0 is the list header
        if (position > 0 && mGybListAdapter != null
                && position - 1 < mGybListAdapter.getCount()) {
            // Position 1 maps to adapter item 0. Positions at or past the adapter's count plus one
            // do nothing.
            GybItem gybItem = mGybListAdapter
                    .getItem(position - 1);
            Intent intent = new Intent();
            intent.putExtra("data", gybItem);
            intent.setClass(context, GybItemActivity.class);
            startActivity(intent);
            AppUtil.playEnterAnimation(getActivity());
            // Holds the tapped item's status under cell_status for the call below.
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("cell_status", gybItem.getStatus());
            com.b.a.f.a(getActivity(), "invest_gybCellClick", map);
        }
    }

    @Override
    public final void onRefresh() {
        loadData(2);
    }

    @Override
    public final void onLoadMore() {
        loadData(3);
    }

}
