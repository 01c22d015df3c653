/*
 * Vertical layout of a PullHeader above a ScrollView that holds the content. The drag is
 * intercepted when the content is at its top and the finger has moved down more than the touch
 * slop since it went down. Later moves then resize the header directly, and the lift calls
 * header.release(), which fires onRefresh if it returns true. onRefreshComplete resets the header.
 */
package com.quarora.easyinvest.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.quarora.easyinvest.view.PullHeader;

/**
 * 可下拉刷新的ScrollView：内容加到getRefreshableView()里
 */
public class PullToRefreshScrollView extends LinearLayout {

	private final PullHeader header;
	private final ScrollView scrollView;
	private final int touchSlop;
	private OnRefreshListener listener;
	private float lastY;

	public PullToRefreshScrollView(Context context) {
		this(context, null);
	}

	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		header = new PullHeader(context);
		addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		scrollView = new ScrollView(context);
		addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public final ScrollView getRefreshableView() {
		return scrollView;
	}

	public final void setOnRefreshListener(OnRefreshListener l) {
		listener = l;
	}

	public final void setLastUpdateTime(String time) {
		header.setTime(time);
	}

	public final void onRefreshComplete() {
		header.reset();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			lastY = ev.getY();
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE && !header.isRefreshing()
				&& scrollView.getScrollY() == 0 && ev.getY() - lastY > touchSlop) {
			// 内容在顶部时向下拉，由这里接管
			lastY = ev.getY();
			// lastY restarts here so the slop distance itself is not added to the header.
			return true;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// Damped by 1.8: an 18 px move adds 10 px, and upward moves subtract.
			header.setVisibleHeight(header.getVisibleHeight() + (int) ((ev.getY() - lastY) / 1.8f));
			lastY = ev.getY();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (header.release() && listener != null) {
				listener.onRefresh();
			}
			break;
		}
		// Claiming every event keeps the rest of the gesture coming here.
		return true;
	}
}
