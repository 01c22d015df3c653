package com.quarora.easyinvest.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新的头部：提示文字和最后更新时间，可见高度随手指拖动变化
 */
public final class PullHeader extends LinearLayout {

	private final LinearLayout content;
	private final TextView stateText;
	private final TextView timeText;
	/** 松手即刷新的高度 */
	private final int refreshHeight;
	private boolean refreshing;

	public PullHeader(Context context) {
		super(context);
		refreshHeight = (int) (60 * getResources().getDisplayMetrics().density);
		content = new LinearLayout(context);
		content.setOrientation(VERTICAL);
		content.setGravity(Gravity.CENTER);
		stateText = new TextView(context);
		stateText.setTextSize(15);
		stateText.setTextColor(Color.GRAY);
		timeText = new TextView(context);
		timeText.setTextSize(12);
		timeText.setTextColor(Color.GRAY);
		timeText.setVisibility(GONE);
		content.addView(stateText);
		content.addView(timeText);
		addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
		setVisibleHeight(0);
	}

	public int getVisibleHeight() {
		return content.getLayoutParams().height;
	}

	public void setVisibleHeight(int height) {
		LayoutParams lp = (LayoutParams) content.getLayoutParams();
		lp.height = Math.max(height, 0);
		content.setLayoutParams(lp);
		if (!refreshing) {
			stateText.setText(height >= refreshHeight ? "松开刷新" : "下拉刷新");
		}
	}

	/** 松手：拉够高度则进入刷新状态并返回true，否则收起 */
	public boolean release() {
		if (!refreshing && getVisibleHeight() >= refreshHeight) {
			setRefreshing();
			return true;
		}
		setVisibleHeight(refreshing ? refreshHeight : 0);
		return false;
	}

	public void setRefreshing() {
		refreshing = true;
		stateText.setText("正在刷新...");
		setVisibleHeight(refreshHeight);
	}

	public boolean isRefreshing() {
		return refreshing;
	}

	/** 刷新结束，收起头部 */
	public void reset() {
		refreshing = false;
		setVisibleHeight(0);
	}

	public void setTime(String time) {
		timeText.setText("最后更新：" + time);
		timeText.setVisibility(VISIBLE);
	}
}
