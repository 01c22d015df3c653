package com.quarora.easyinvest.view.piechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base view with an optional border. Subclasses call super.onDraw first, so their content is
 * painted over the border.
 */
public abstract class AbstractBaseChart extends View {
    /**
     * Default for whether a rectangle is drawn around the whole view
     */
    public static final boolean DEFAULT_DRAW_BORDER = false;
    /**
     * Determines if a border should be drawn
     */
    protected boolean drawBorder = DEFAULT_DRAW_BORDER;
    /**
     * If drawBorder == true then color of the border
     */
    protected int borderColor = Color.RED;
    /**
     * Width of the border if drawn
     */
    protected float borderWidth = 1f;

    /**
     * Constructor
     *
     * @param context The context in which to create the view
     * @param attrs   The attributes from android XML
     */
    public AbstractBaseChart(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor
     *
     * @param context     The context in which to create the view
     * @param attrs       The attributes from android XML
     * @param defStyle The custom style to apply to the chart
     */
    public AbstractBaseChart(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        if(this.drawBorder) {
            final Paint boxPaint = new Paint();
            boxPaint.setColor(this.borderColor);
            boxPaint.setStrokeWidth(this.borderWidth);
            boxPaint.setStyle(Style.STROKE);

            // Strokes are centred on the path, so insetting by half the width keeps the whole
            // border inside the view. With width 2 the rect runs from 1 to width - 1.
            canvas.drawRect(
                    this.borderWidth / 2, this.borderWidth / 2,
                    super.getWidth() - (this.borderWidth / 2),
                    super.getHeight() - (this.borderWidth / 2),
                    boxPaint);
        }
    }

    @Override
    protected void onFocusChanged(final boolean gainFocus, final int direction,
            final Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The size computed by super is overwritten by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int chosenWidth;
        {
            final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            // An EXACTLY spec is used as given, while UNSPECIFIED gives 0.
            if (widthMode == MeasureSpec.EXACTLY) {
                chosenWidth = widthSize;
            } else if (widthMode == MeasureSpec.AT_MOST) {
                chosenWidth = widthSize;
            } else {
                chosenWidth = 0;
            }
        }

        final int chosenHeight;
        {
            final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            if (heightMode == MeasureSpec.EXACTLY) {
                chosenHeight = heightSize;
            } else if (heightMode == MeasureSpec.AT_MOST) {
                chosenHeight = heightSize;
            } else {
                chosenHeight = 0;
            }
        }

        this.setMeasuredDimension(chosenWidth, chosenHeight);
    }

}
