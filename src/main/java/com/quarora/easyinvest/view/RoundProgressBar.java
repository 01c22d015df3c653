/*
 * Draws a light track ring, a colored arc that starts at twelve o'clock and sweeps clockwise by
 * the progress percent, and the percent as centered text. prepareStyle sets the sizes from screen
 * density. The setters store colors and progress, and most of them invalidate so onDraw repaints
 * with the new values.
 */
package com.quarora.easyinvest.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条，中间显示百分比
 */
public class RoundProgressBar extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private int roundColor = Color.LTGRAY;
	private int roundProgressColor = Color.RED;
	private int textColor = Color.RED;
	private float roundWidth;
	private float textSize;
	private int progress;

	public RoundProgressBar(Context context) {
		this(context, null);
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		prepareStyle();
	}

	/** 按屏幕密度设定圆环宽度和文字大小 */
	public final void prepareStyle() {
		float density = getResources().getDisplayMetrics().density;
		roundWidth = 4 * density;
		textSize = 14 * density;
	}

	/** 使设定的样式生效 */
	public final void applyStyle() {
		invalidate();
	}

	/**
	 * Only stores the color; it shows on the next repaint, for example after applyStyle.
	 */
	public final void setTextColor(int color) {
		textColor = color;
	}

	public final void setRoundColor(int color) {
		roundColor = color;
		invalidate();
	}

	public final void setRoundProgressColor(int color) {
		roundProgressColor = color;
		invalidate();
	}

	/** 0-100 */
	public final void setProgress(int progress) {
		// Clamps into 0..100, so 150 becomes 100 and -5 becomes 0.
		this.progress = Math.max(0, Math.min(100, progress));
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f, cy = getHeight() / 2f;
		// Inset by half the stroke so the ring stays inside the view: 100x80 px at density 2 gives
		// stroke 8, cy 40 and radius 40-4=36.
		float radius = Math.min(cx, cy) - roundWidth / 2;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(roundWidth);
		paint.setColor(roundColor);
		canvas.drawCircle(cx, cy, radius, paint);
		paint.setColor(roundProgressColor);
		oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
		// The sweep is a share of 360 degrees, so progress 25 draws 90 degrees.
		canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(textColor);
		paint.setTextSize(textSize);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(progress + "%", cx, cy + textSize / 3, paint);
	}
}
