/*
 * Shows one adapter item at a time as a single text line. setCurrentItem records the old index,
 * notifies listeners and stamps a start time. onDraw then derives progress t from the elapsed time
 * and keeps requesting frames until t reaches 1. While it runs, the old text slides up and the new
 * one rises from below, inside a clip.
 */
package com.quarora.easyinvest.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.quarora.easyinvest.view.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 单行文字滚轮：显示当前项，切换时新项从下方滚入
 */
public class WheelView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();
	private ArrayWheelAdapter<?> adapter;
	private int currentItem;
	private int previousItem;
	private long animStart;
	private int animDuration;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
		paint.setColor(Color.DKGRAY);
	}

	public final void setViewAdapter(ArrayWheelAdapter<?> adapter) {
		this.adapter = adapter;
		// Resets to item 0 without notifying listeners; a zero duration cancels any running slide.
		currentItem = 0;
		animDuration = 0;
		requestLayout();
		invalidate();
	}

	public final void addChangingListener(OnWheelChangedListener listener) {
		listeners.add(listener);
	}

	public final int getCurrentItem() {
		return currentItem;
	}

	public final void setCurrentItem(int index) {
		setCurrentItem(index, false, 0);
	}

	/** 切换到index项；animated时用duration毫秒滚动过去 */
	public final void setCurrentItem(int index, boolean animated, int duration) {
		// Out-of-range or unchanged indexes are ignored, so listeners only hear real changes.
		if (adapter == null || index < 0 || index >= adapter.getItemsCount() || index == currentItem) {
			return;
		}
		previousItem = currentItem;
		currentItem = index;
		// Animated with duration 0 switches at once, the same as not animated.
		animDuration = animated ? duration : 0;
		animStart = AnimationUtils.currentAnimationTimeMillis();
		for (OnWheelChangedListener l : listeners) {
			l.onChanged(this, previousItem, currentItem);
		}
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Paint.FontMetrics fm = paint.getFontMetrics();
		// Height fits one text line plus vertical padding; width follows the parent's spec.
		int h = (int) (fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(h, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		float t = 1f;
		if (animDuration > 0) {
			// Example: a duration of 300 ms with 150 ms elapsed gives t=0.5, so the old text sits
			// h/2 above the baseline and the new one h/2 below it.
			t = (AnimationUtils.currentAnimationTimeMillis() - animStart) / (float) animDuration;
			if (t < 1f) {
				invalidate();
			} else {
				t = 1f;
				animDuration = 0;
			}
		}
		int h = getHeight();
		Paint.FontMetrics fm = paint.getFontMetrics();
		// Centers the text because ascent is negative: h=60, ascent -14 and descent 4 give
		// baseline 35.
		float baseline = (h - fm.ascent - fm.descent) / 2;
		canvas.save();
		canvas.clipRect(0, 0, getWidth(), h);
		if (t < 1f) {
			drawItem(canvas, previousItem, baseline - t * h);
		}
		drawItem(canvas, currentItem, baseline + (1f - t) * h);
		canvas.restore();
	}

	private void drawItem(Canvas canvas, int index, float y) {
		CharSequence text = adapter.getItemText(index);
		if (text != null) {
			canvas.drawText(text.toString(), getPaddingLeft(), y, paint);
		}
	}
}
