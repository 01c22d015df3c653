/*
 * ListView with a PullHeader as row 0 and a clickable text footer. Drags at the top grow the
 * header, and on lift the header's release() decides whether onRefresh is called. The footer moves
 * between hidden, more, loading, error and empty states. Tapping it in the more or error state, or
 * lifting after an upward drag at the bottom in the more state, sets loading and calls onLoadMore.
 * stopLoadMore returns the footer to more or hidden.
 */
package com.quarora.easyinvest.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的ListView。头部占第0行，所以点击行的position要减1。
 */
public class XListView extends ListView implements View.OnClickListener {

	/**
	 * Footer states; footerState holds the current one and decides what taps and stopLoadMore do.
	 */
	private static final int FOOTER_HIDDEN = 0, FOOTER_MORE = 1, FOOTER_LOADING = 2, FOOTER_ERROR = 3,
			FOOTER_EMPTY = 4;

	private XListViewListener listener;
	private final PullHeader header;
	private final TextView footerText;
	private int footerState = FOOTER_HIDDEN;
	private boolean pullRefreshEnabled = true;
	private boolean pullLoadEnabled;
	private float lastY, downY;

	public XListView(Context context) {
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		header = new PullHeader(context);
		addHeaderView(header, null, false);
		LinearLayout footer = new LinearLayout(context);
		footerText = new TextView(context);
		footerText.setGravity(Gravity.CENTER);
		footerText.setTextSize(15);
		footerText.setTextColor(Color.GRAY);
		int pad = (int) (14 * getResources().getDisplayMetrics().density);
		footerText.setPadding(0, pad, 0, pad);
		footerText.setOnClickListener(this);
		footer.addView(footerText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		addFooterView(footer, null, false);
		setFooter(FOOTER_HIDDEN);
	}

	private void setFooter(int state) {
		footerState = state;
		// Hidden only hides the text; the footer row stays in the list and keeps its last text.
		footerText.setVisibility(state == FOOTER_HIDDEN ? View.GONE : View.VISIBLE);
		switch (state) {
		case FOOTER_MORE:
			footerText.setText("查看更多");
			break;
		case FOOTER_LOADING:
			footerText.setText("正在加载...");
			break;
		case FOOTER_ERROR:
			footerText.setText("加载失败，点击重试");
			break;
		case FOOTER_EMPTY:
			footerText.setText("暂无数据");
			break;
		}
	}

	public final void setXListViewListener(XListViewListener l) {
		listener = l;
	}

	public final void setPullRefreshEnable(boolean enable) {
		pullRefreshEnabled = enable;
		if (!enable) {
			header.reset();
		}
	}

	public final void setPullLoadEnable(boolean enable) {
		pullLoadEnabled = enable;
		setFooter(enable ? FOOTER_MORE : FOOTER_HIDDEN);
	}

	public final void stopRefresh() {
		if (header.isRefreshing()) {
			header.reset();
		}
	}

	public final void stopLoadMore() {
		// Only leaves the loading state; an error or empty footer set meanwhile is kept.
		if (footerState == FOOTER_LOADING) {
			setFooter(pullLoadEnabled ? FOOTER_MORE : FOOTER_HIDDEN);
		}
	}

	public final void setRefreshTime(String time) {
		header.setTime(time);
	}

	/** 列表没有数据 */
	public final void showEmpty() {
		pullLoadEnabled = false;
		setFooter(FOOTER_EMPTY);
	}

	/** 加载失败，点击底部重试加载 */
	public final void showLoadError() {
		setFooter(FOOTER_ERROR);
	}

	/** 显示刷新状态并回调onRefresh */
	public final void autoRefresh() {
		if (header.isRefreshing()) {
			return;
		}
		header.setRefreshing();
		setSelection(0);
		if (listener != null) {
			listener.onRefresh();
		}
	}

	private void startLoadMore() {
		setFooter(FOOTER_LOADING);
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	@Override
	public void onClick(View v) {
		// Loading and empty ignore taps, so no further onLoadMore starts from the footer while one
		// is pending.
		if (footerState == FOOTER_MORE || footerState == FOOTER_ERROR) {
			startLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = downY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			if (pullRefreshEnabled && !header.isRefreshing() && getFirstVisiblePosition() == 0
					&& (header.getVisibleHeight() > 0 || dy > 0)) {
				// Damped: a 36 px finger move grows the header by 20 px, and upward moves shrink
				// it while it is partly shown.
				header.setVisibleHeight(header.getVisibleHeight() + (int) (dy / 1.8f));
				// Keeps the header row pinned at the top while it resizes.
				setSelection(0);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// release() runs only when row 0 is on screen, and its true result is what triggers
			// onRefresh. Otherwise a lift above the down point with the last row visible loads
			// more.
			if (getFirstVisiblePosition() == 0 && header.release() && listener != null) {
				listener.onRefresh();
			} else if (footerState == FOOTER_MORE && downY - ev.getRawY() > 0
					&& getLastVisiblePosition() >= getCount() - 1) {
				// 在底部上拉，加载更多
				startLoadMore();
			}
			break;
		}
		// Every event also reaches ListView's own handling, so normal scrolling still works.
		return super.onTouchEvent(ev);
	}
}
