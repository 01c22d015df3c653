/*
 * Shows a pull-to-refresh list fetched from R.string.myZybListUrl with a null request body, and
 * opens MyZybItemActivity for a tapped row. Every load sends the same request whatever its mode;
 * the mode is only handed to the ZybResponseCallback created for that load. The first load starts
 * from initListeners with a loading indicator. A reload reruns initListeners, and a login success
 * replays the last mode.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.mycount.bean.MyZybBean;
import com.quarora.easyinvest.mycount.bean.MyZybListRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.FormatMoneyTextView;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

public class MyZybActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListViewListener {

	XListView listView;
	ZybAdapter adapter;
	FormatMoneyTextView  earnMoneyView;
	FormatMoneyTextView  investMoneyView;
	
	@Override
	protected void onViewClicked(View v) {
		
	}

	@Override
	protected void onPreInit() {
		
	}

	@Override
	protected void initViews() {
		TextView title = (TextView) findViewById(R.id.tv_title);
		title.setText("我的智盈宝");
		ImageView close = (ImageView) findViewById(R.id.bt_title_left);
		close.setVisibility(View.VISIBLE);
		close.setOnClickListener(new ZybCloseClickListener(this));

		listView = (XListView) findViewById(R.id.lv_zyblist);
		
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
        listView.setOnItemClickListener(this);

        earnMoneyView = (FormatMoneyTextView) findViewById(R.id.my_zyb_earn_money);
        investMoneyView = (FormatMoneyTextView) findViewById(R.id.my_zyb_invest_money);
	}

	@Override
	protected void initLayout() {
		setContentView(R.layout.account_zyb);
	}

	/**
	 * Holds the mode of the last load, 1, 2 or 3 as noted above loadPage; it is 0 until the first
	 * load.
	 */
	private int pageNo;
	@Override
	protected void initListeners() {
		showLoading();
		loadPage(1);
	}

	// pageNo: 1 first load, 2 refresh, 3 load more
	private void loadPage(int pageNo) {
		this.pageNo = pageNo;
		RequestPacket rp = new RequestPacket(R.string.myZybListUrl, MyZybListRes.class, appContext, null);
        // Each load creates its own callback, so a reply is handled with the mode of the call that
        // sent it.
        ActivityCallback<MyZybListRes> ac  = new ZybResponseCallback(this, pageNo);
        requestData(rp, ac, false);
	}

	@Override
	protected void initData() {
		
	}

	@Override
	protected void onLoginSuccess() {
		loadPage(pageNo);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores the header at position 0 and any tap while no adapter is attached. Position 2
        // opens adapter item 1.
        if(position <= 0 || adapter == null){
            return;
        }
        MyZybBean item = (MyZybBean) adapter.getItem(position - 1);
        Intent intent= new Intent(appContext, MyZybItemActivity.class);
        intent.putExtra("data", item);
        startActivity(intent);
        AppUtil.playEnterAnimation(this);
    }
	
	@Override
	protected void onReloadHook() {
		// Reloading repeats the first-load path, loading indicator included.
		initListeners();
		super.onReloadHook();
	}


	@Override
	public void onRefresh() {
		loadPage(2);
	}

	@Override
	public void onLoadMore() {
		loadPage(3);
	}

}
