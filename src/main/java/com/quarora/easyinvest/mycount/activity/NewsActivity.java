/*
 * Shows a paged list of news messages and lets the user mark them read or delete them. loadNews
 * builds a request with type "all", a limit of 20 and an offset, then hands it to a ListDataLoader
 * that fills the XListView's adapter. The title-right button's tag decides what its click does:
 * manage opens a popup menu, cancel leaves delete mode, and deleteMode asks to delete the selected
 * ids. Item clicks toggle selection while in delete mode; otherwise they mark an unread item read
 * or show a read item in a dialog. lastClickedId remembers the last action started, so
 * onLoginSuccess can resend that request after a relogin.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.NewsBean;
import com.quarora.easyinvest.mycount.bean.NewsDataRes;
import com.quarora.easyinvest.mycount.bean.NewsRequest;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.DialogUtils;
import com.quarora.easyinvest.view.XListView;
import com.quarora.easyinvest.view.XListViewListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class NewsActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, XListViewListener {

	private XListView listView;
	NewsAdapter adapter;
	Dialog confirmDialog;

	/**
	 * Set by the popup's manage entry; while true, item clicks toggle ids in selectedIds instead
	 * of opening or marking an item read.
	 */
	boolean deleteMode = false;
	// for storing selected ids
	HashSet<String> selectedIds;

	/** loader for news list */
	private ListDataLoader<NewsDataRes> newsLoader;

	// widget for delete mode
	TextView manageButton;

	// special views for the popup
	private PopupWindow popupMenu;
	Dialog deleteDialog;

	// last clicked widget id
	private int lastClickedId;
	private View anchorView;
	
	/**
	 * These values are stored as the tag of manageButton, and onViewClicked compares the tag
	 * against them to pick the button's action.
	 */
	private final String manageTag = "manange";
	private final String cancelTag = "cancel";
	private final String deleteModeTag = "deleteMode";

	/** id of the news item being marked read */
	String pendingNewsId;

	// request callbacks
	ActivityCallback<ResultRes> singleReadCallback = new NewsReadCallback(this);
	ActivityCallback<ResultRes> markAllReadCallback = new NewsMarkAllReadCallback(this);
	ActivityCallback<ResultRes> deleteAllCallback = new NewsDeleteAllCallback(this);
	ActivityCallback<ResultRes> deleteSelectedCallback = new NewsDeleteSelectedCallback(this);

	/**
	 * refreshType is 1 for the first load and for reloads, 2 for pull-to-refresh and 3 for
	 * load-more. The loader is created on the first call and reused afterwards.
	 */
	private void loadNews(int refreshType) {
		if (newsLoader == null) {
			newsLoader = new NewsListCallback(this, appContext);
		}

		NewsRequest req = new NewsRequest();
		req.setType("all");
		req.setLimit("20");
		
		// 3: load more, continue after the items already shown
		if (refreshType == 3) {
			// Continues after the rows already shown; for example, with 40 items in the adapter
			// the next page is requested from offset "40".
			req.setOffset(String.valueOf(adapter.getCount()));
		} else {
			req.setOffset(String.valueOf(0));
		}

		RequestPacket rp = new RequestPacket<>(
				R.string.newsUrl, NewsDataRes.class,
										appContext, req);

		newsLoader.loadPage(refreshType, rp, listView, adapter);
	}

	/** show dialog of single news */
	void showNewsDialog(NewsBean newsBean) {
		// A null bean shows nothing and leaves confirmDialog unchanged.
		if (newsBean != null) {
			confirmDialog = DialogUtils.showUpgradeDialog(this, newsBean.getTitle(), newsBean.getMessage(), "确定", "取消", true,
					new DismissPopupClickListener(this));
			confirmDialog.show();
		}
	}

	/** find the news item with the given id */
	final NewsBean findNewsById(String id) {
		// Linear scan that returns the first item whose id matches; it returns null when the id is
		// null, the adapter has no list or nothing matches.
		if (adapter.getItems() != null && id != null) {
			int size = adapter.getItems().size();
			for (int i = 0; i < size; i++) {
				if (id.equals(adapter.getItems().get(i).getId())) {
					return adapter.getItems().get(i);
				}
			}
		}
		return null;
	}

	/** confirm for deletion */
	private void confirmDelete(final boolean deleteAll) {
		// With an empty list the request is dropped silently. The message uses the current
		// selection size, so 3 selected ids ask about deleting 3 messages. deleteAll chooses the
		// message text and is also passed on to the click listener.
		if (adapter.getCount() > 0) {
			deleteDialog = DialogUtils.showUpgradeDialog(this, "删除提示",
					!deleteAll ? ("确定要删除" + selectedIds.size() + "条消息吗？")
							: "确定要删除全部消息吗？", "确定", "取消", true,
					new PopupActionClickListener(this, deleteAll));
			deleteDialog.show();
		}
	}

	/** dismiss the delete popup */
	private void dismissPopup() {
		if (popupMenu != null && popupMenu.isShowing()) {
			popupMenu.dismiss();
		}
	}

	/** set all items read */
	private void markAllRead() {
		NewsRequest req = new NewsRequest();
		req.setType("allread");

		requestData(new RequestPacket<ResultRes>(R.string.newsUrl,
				ResultRes.class, appContext, req), markAllReadCallback, true);
	}

	/** delete all */
	final void deleteAllNews() {
		NewsRequest req = new NewsRequest();
		req.setType("alldelete");

		requestData(new RequestPacket<ResultRes>(R.string.newsUrl,
				ResultRes.class, appContext, req), deleteAllCallback, true);
	}

	/** delete mode multiple delete */
	final void deleteSelectedNews() {
		NewsRequest req = new NewsRequest();
		// The HashSet is copied into a list for the request, so the ids are sent in no particular
		// order.
		req.setId(new ArrayList<String>(selectedIds));
		req.setType("delete");

		requestData(new RequestPacket<ResultRes>(R.string.newsUrl,
				ResultRes.class, appContext, req), deleteSelectedCallback, true);
	}

	@Override
	protected final void onViewClicked(View v) {
		// The id is stored before the switch so that onLoginSuccess can map it back to the request
		// to repeat. For tv_title_right, that request is deleteSelectedNews.
		lastClickedId = v.getId();

		switch (lastClickedId) {

		// one-key readall
		case R.id.news_pop_all_read:
			dismissPopup();
			markAllRead();
			break;

		// delete-all
		case R.id.news_pop_all_delete:
			dismissPopup();
			confirmDelete(true);
			break;

		// manage bar
		case R.id.news_pop_manage:
			dismissPopup();
			// Entering delete mode with an empty selection sets the cancel tag, so the next title
			// click leaves delete mode until an item is picked.
			manageButton.setTag(cancelTag);
			selectedIds.clear();
			manageButton.setText("取 消");
			deleteMode = true;
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
			break;

		case R.id.tv_title_right:
			TextView btn = (TextView) v;
			if (manageTag.equals(btn.getTag())) {
				deleteMode = false;
				// The popup is built on the first open and reused afterwards. Its three entries
				// send their clicks back into this method.
				if (popupMenu == null) {
					popupMenu = new PopupWindow(appContext);
					View contentView = LayoutInflater.from(this).inflate(
							R.layout.news_pop, null);
					popupMenu.setContentView(contentView);
					popupMenu.setWidth( AppUtil.dip2px(appContext, 125.0F));
					popupMenu.setHeight(android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
					popupMenu.setFocusable(true);
					popupMenu.setOutsideTouchable(true);
					// A background drawable is set because PopupWindow's outside-touch dismissal
					// depends on having one.
					popupMenu.setBackgroundDrawable(new BitmapDrawable());
					
					TextView btnAllRead = (TextView) contentView
							.findViewById(R.id.news_pop_all_read);
					TextView btnAllDelete = (TextView) contentView
							.findViewById(R.id.news_pop_all_delete);
					TextView btnManager = (TextView) contentView
							.findViewById(R.id.news_pop_manage);

					btnAllDelete.setOnClickListener(this);
					btnAllRead.setOnClickListener(this);
					btnManager.setOnClickListener(this);
				}
				
				// The x offset is the display width minus the popup width. For example, 1080 − 375
				// = 705 px at density 3 (125 dp), so with the anchor at the left edge the menu
				// ends at the screen's right side.
				popupMenu.showAsDropDown(anchorView,
						getWindow().getWindowManager().getDefaultDisplay()
								.getWidth() - popupMenu.getWidth(), 0);

			} else if (cancelTag.equals(v.getTag())) {
				// when click cancel, clear the selected lots
				deleteMode = false;
				selectedIds.clear();
				btn.setText("管 理");
				v.setTag(manageTag);
			} else if (deleteModeTag.equals(v.getTag())) {
				confirmDelete(false);
			}

			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
			break;
		}
	}

	@Override
	protected final void initViews() {
		// selectedIds is created here, before any click or selection can reach it. The title
		// button starts with the manage tag but is hidden.
		listView = (XListView) findViewById(R.id.lv_news);
		anchorView = findViewById(R.id.title);
		adapter = new NewsAdapter(this, this);
		selectedIds = new HashSet<String>();
		setTitleText("我的消息");
		manageButton = (TextView) findViewById(R.id.tv_title_right);
		manageButton.setText("管 理");
		manageButton.setTag(manageTag);
		manageButton.setVisibility(View.INVISIBLE);
		listView.setAdapter(adapter);

	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.news);
	}

	@Override
	protected final void initListeners() {
		// Requests the first page from offset 0.
		loadNews(1);
	}

	@Override
	protected final void initData() {
		manageButton.setOnClickListener(this);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected final void onPreInit() {
	}

	@Override
	protected final void onLoginSuccess() {
		// relogin request
		switch (lastClickedId) {
		case R.id.news_pop_all_read:
			markAllRead();
			break;
		case R.id.news_pop_all_delete:
			deleteAllNews();
			break;
		case R.id.tv_title_right:
			deleteSelectedNews();
			break;
		case R.id.lv_news:
			readPendingNews();
			break;
		}
	}

	/** Sends the read request of the message in pendingNewsId. */
	private void readPendingNews() {
		// The type is "allread" as in markAllRead, but the id list holds only pendingNewsId, so it
		// targets the single clicked item.
		NewsRequest req = new NewsRequest();
		req.setType("allread");

		List<String> idList = new ArrayList<String>();
		idList.add(pendingNewsId);
		req.setId(idList);

		RequestPacket rp = new RequestPacket<ResultRes>(
				R.string.newsUrl, ResultRes.class, appContext, req);

		requestData(rp, this.singleReadCallback, true);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// the items are one-shift more than the adapter
		if (position <= 0) {
			return;
		}

		NewsBean newsBean = adapter.getItem(position - 1);

		if (newsBean == null) {
			return;
		}

		if (deleteMode) {
			// A second click on the same item removes it from the selection again.
			if (selectedIds.contains(newsBean.getId())) {
				selectedIds.remove(newsBean.getId());
			} else {
				selectedIds.add(newsBean.getId());
			}

			// An empty selection makes the next title click cancel delete mode, while a non-empty
			// one makes it confirm deletion of the selected ids.
			if (selectedIds.isEmpty()) {
				manageButton.setTag(cancelTag);
				manageButton.setText("取 消");
			} else {
				manageButton.setTag(deleteModeTag);
				manageButton.setText("删 除");
			}
			adapter.notifyDataSetChanged();
		} else {
			// Status "0" sends a read request for the item. Any other status opens the item's
			// dialog directly.
			if ("0".equals(newsBean.getStatue())) {
				// the item is not read and shall be marked read first
				pendingNewsId = newsBean.getId();
				// Recorded so that a relogin triggered by this request resends the read for the
				// same pendingNewsId.
				lastClickedId = R.id.lv_news;
				readPendingNews();
			} else {
				showNewsDialog(newsBean);
			}

		}

	}
	
	@Override
	protected final void onReloadHook() {
		// Reloads the list from offset 0 before the base class's own reload handling runs.
		loadNews(1);
		
		super.onReloadHook();
	}

	@Override
	public final void onRefresh() {
		loadNews(2);
	}

	@Override
	public final void onLoadMore() {
		loadNews(3);
	}

}
