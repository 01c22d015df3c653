/*
 * Shows a paged list of DybItem entries, 20 per request, through a DybListCallback that fills the
 * XListView and DybListAdapter. Initial load, login and reload pass type 1, pull-to-refresh passes
 * 2, and load-more passes 3. Type 3 is the only type that starts from the current item count.
 * Tapping an item opens DybItemActivity with that item as the data extra.
 */
package com.quarora.easyinvest.invest;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseFragment;
import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.invest.bean.DybItem;
import com.quarora.easyinvest.invest.bean.RequestDybList;
import com.quarora.easyinvest.invest.bean.ResponseDybList;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

import java.util.HashMap;

/**
 * dyb 列表界面
 */
public class DybFragment extends BaseFragment implements AdapterView.OnItemClickListener,
		XListViewListener {

    /**
     * Created on the first load and reused for every later page.
     */
    private ListDataLoader<ResponseDybList> listCallback;

    private XListView listView;
    
    private DybListAdapter adapter;

    private void loadList(final int type) {
        if (listCallback == null) {
            listCallback = new DybListCallback(this, context);
        }
        RequestDybList dybListBody = new RequestDybList();
        if (type == 3) {
            // Load-more continues from the items already held, so 40 items in the adapter give
            // offset 40. Types 1 and 2 start again from 0.
            dybListBody.setOffset(String.valueOf(adapter.getCount()));
            dybListBody.setLimit("20");
        } else {
            dybListBody.setOffset("0");
            dybListBody.setLimit("20");
        }
        RequestPacket request = new RequestPacket<ResponseDybList>(
                R.string.dybListUrl, ResponseDybList.class, context,
                dybListBody);
        listCallback.loadPage(type, request, listView, adapter);
    }

    /**
     * Public for re-instantiation by the fragment manager; new instances come from newInstance.
     */
    public DybFragment() {
    }

    public static final DybFragment newInstance() {
        DybFragment fragment = new DybFragment();
        return fragment;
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
		listView = (XListView) view.findViewById(R.id.lv_zyb);
		// Enables load-more and routes both refresh and load-more events back to this fragment.
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);

		adapter = new DybListAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected final void onLoginSuccess() {
		loadList(1);
		// Calls the base hook directly instead of this class's onReloadHook, which would load the
		// list a second time.
		super.onReloadHook();
	}

	@Override
    protected final void onRetry() {
	}

	@Override
    protected final void initData() {
		loadList(1);
	}

	@Override
	protected final void onReloadHook() {
		// 直接重新加载界面
		loadList(1);
		super.onReloadHook();
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long id) {
		// Positions run one ahead of adapter indices. Position 0 and anything past the last item
		// are ignored, and position p opens item p−1.
		if (position <= 0 || adapter == null || position - 1 >= adapter.getCount()) {
			return;
		}
		DybItem item = adapter.getItem(position - 1);
		Intent intent = new Intent();
		intent.putExtra("data", item);
		intent.setClass(context, DybItemActivity.class);
		startActivity(intent);
		AppUtil.playEnterAnimation(this.getActivity());
		HashMap<String,String> map = new HashMap<String,String>();
		map.put("cell_status", item.getStatus());
		com.b.a.f.a(this.getActivity(), "invest_dybCellClick", map);
	}

	@Override
	public final void onRefresh() {
        loadList(2);
	}

	@Override
	public final void onLoadMore() {
		loadList(3);
	}
}
