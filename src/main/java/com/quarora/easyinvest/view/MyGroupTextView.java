package com.quarora.easyinvest.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 一组文字：标签、数值、单位排成一行，如 "年化收益  8.5%"
 */
public class MyGroupTextView extends LinearLayout {

	private final TextView labelView;
	private final TextView valueView;
	private final TextView unitView;

	public MyGroupTextView(Context context) {
		this(context, null);
	}

	public MyGroupTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		labelView = addText(context, 14, Color.GRAY);
		valueView = addText(context, 18, Color.parseColor("#ff7e00"));
		unitView = addText(context, 14, Color.GRAY);
	}

	private TextView addText(Context context, int size, int color) {
		TextView tv = new TextView(context);
		tv.setTextSize(size);
		tv.setTextColor(color);
		tv.setSingleLine(true);
		addView(tv);
		return tv;
	}

	public final TextView getLabelView() {
		return labelView;
	}

	public final TextView getValueView() {
		return valueView;
	}

	public final TextView getUnitView() {
		return unitView;
	}
}
