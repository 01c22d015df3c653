/*
 * Shows a pull-to-refresh list of financial stories loaded page by page, and opens a story's
 * detail screen on tap. Every load goes through loadStories, which builds a request for a fixed
 * category with an offset and a page size of 20. It passes that request, the list and the adapter
 * to a ListDataLoader created on first use. loadMode keeps the current mode: 1 for the first load,
 * 2 for refresh and 3 for load more. Returning from another screen, or a reload, starts again from
 * mode 1.
 */
package com.quarora.easyinvest.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.home.bean.RequestStoryList;
import com.quarora.easyinvest.home.bean.ResponseStoryList;
import com.quarora.easyinvest.home.bean.StoryListItem;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

/**
 * 名称：理财故事
 * 功能：展示理财故事信息列表
 */
public class FinancialStoryActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, XListViewListener{

	private XListView 	listView;			// 理财故事列表
	private StoryListAdapter adapter;
	private ListDataLoader<ResponseStoryList> loader;
	/**
	 * Last load mode used; it is repeated after a login succeeds.
	 */
	private int loadMode;
	
	
	private void loadStories(int mode) {
		// The loader is created once and reused for every later load.
		if( null == loader ){
			loader = new StoryListCallback(this,appContext);
		}
		RequestStoryList story=new RequestStoryList();
		story.setCid("49");
		// Load more asks for the next 20 items, starting after those already in the adapter
		// (offset 20 after one full page); the other modes start from offset 0.
		if (mode==3) {
			story.setOffset(String.valueOf(adapter.getCount()));
			story.setLimit("20");
		}else {
			story.setOffset("0");
			story.setLimit("20");
		}
		RequestPacket<ResponseStoryList> request = new RequestPacket<ResponseStoryList>(
				R.string.storylistUrl, ResponseStoryList.class, appContext,story);
		
		loader.loadPage(mode, request, listView, adapter);
	}
	
	@Override
	protected final void onViewClicked(View v) {
		switch (v.getId()) {
		case R.id.bt_title_left:// 返回
			finish();
			AppUtil.playExitAnimation(this);
			break;
		}
	}
	
	@Override
	protected final void initViews() {
		
		/**-----------------------頂部title-------------------------------**/
		ImageView back_btn = (ImageView) findViewById(R.id.bt_title_left);
		back_btn.setVisibility(View.VISIBLE);
		back_btn.setBackgroundResource(R.drawable.back_sel);
		back_btn.setOnClickListener(this);
		
		TextView title = (TextView) findViewById(R.id.tv_title);
		title.setText(R.string.home_lcgs);
		
		/**-----------------------中间的内容-------------------------------**/
		listView = (XListView) findViewById(R.id.lv_story);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(FinancialStoryActivity.this);
		adapter = new StoryListAdapter(FinancialStoryActivity.this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected final void initData() {
		// 暂无数据
	}

	@Override
	protected final void initListeners() {
		
		// The first load is started here; loadStories needs the list and adapter that initViews
		// creates.
		loadMode = 1; // 初次加载也通过分页加载
		loadStories(loadMode);
	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.story);
	}

	@Override protected final void onLoginSuccess() {
		loadStories(loadMode);
	}

	@Override protected final void onPreInit() { /* do nothing */ }
	
	
	@Override
	protected void onActivityResult(int requestCode,
			int resultCode, Intent data) {
		// Reloads from the first page whenever any started activity returns, whatever its result
		// code.
		initListeners();
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View ary, int position,
			long id) {
		// The adapter index is the list position minus one, so list row 1 opens item 0.
		StoryListItem item=adapter.getItem(position-1);
		Intent itent=new Intent(FinancialStoryActivity.this, StoryDetailActivity.class);
		itent.putExtra("id", item.getId());
		itent.putExtra("title",item.getTitle());
		startActivity(itent);				
		AppUtil.playEnterAnimation(FinancialStoryActivity.this);
	}
	
	
	@Override
	protected final void onReloadHook() {
		// A reload also restarts from the first page before the base class handling runs.
		initListeners();
		super.onReloadHook();
	}
	
	@Override
	public final void onRefresh() {
		loadMode = 2;
		loadStories(loadMode);
	}

	@Override
	public final void onLoadMore() {
		loadMode = 3;
		loadStories(loadMode);
	}
}
