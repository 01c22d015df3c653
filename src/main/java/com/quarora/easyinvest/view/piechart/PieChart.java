/*
 * Draws a pie chart scaled to the view. onDraw sets the radius to 90% of half the shorter side and
 * the center to the view's middle, draws a white outline circle, then draws the slices given to
 * setSlices. Slices go clockwise from 12 o'clock with angles rounded to whole degrees, each filled
 * and then outlined. A second pass puts each slice's label and percentage near the midpoint of its
 * arc, at half the radius. With no slices, only the circle is drawn.
 */
package com.quarora.easyinvest.view.piechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.quarora.easyinvest.util.AppUtil;

import java.util.List;

public class PieChart extends AbstractBaseChart {
    /**
     * One shared Point, used until the first onDraw replaces center.
     */
    public static final Point DEFAULT_CENTER = new Point(0, 0);
    /**
     * Title of the chart
     */
    private String title = "Pie Chart";
    /**
     * Coordinates of center circle
     */
    private Point center = DEFAULT_CENTER;
    /**
     * Radius of pie chart
     */
    private int radius = 80;
    /**
     * Color of the slice outlines (default white)
     */
    private int strokeColor = Color.WHITE;
    /**
     * Color for the title and labels (default white)
     */
    private int labelColor = Color.WHITE;
    /**
     * If true then the labels are drawn
     */
    private boolean showLabels = true;
    /**
     * Slices to be drawn
     */
    private List<PieSlice> slices;

    /**
     * Constructor
     *
     * @param context The context in which to create the view
     * @param attrs   The attributes from android XML
     */
    public PieChart(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor
     *
     * @param context     The context in which to create the view
     * @param attrs       The attributes from android XML
     * @param defStyle The custom style to apply to the chart
     */
    public PieChart(final Context context,
            final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Stores the caller's list reference; invalidate schedules a redraw with it.
     */
    public void setSlices(final List<PieSlice> slices) {
        this.slices = slices;
        invalidate();
    }

    /**
     * Draws the portions of particular pieces of the chart
     *
     * @param onto The canvas to draw onto
     */
    private void drawSlices(final Canvas onto) {
        if (slices != null) {
            // Determine the total
            float total = 0;
            for (int i = 0; i < slices.size(); i++) {
                total += slices.get(i).getValue();
            }

            final Paint slicePaint = new Paint();
            slicePaint.setStyle(Style.FILL);
            slicePaint.setAntiAlias(true);

            final Paint strokePaint = new Paint();
            strokePaint.setStyle(Style.STROKE);
            strokePaint.setColor(this.strokeColor);
            strokePaint.setAntiAlias(true);

            // Draw the slices
            int startAngle = -90;
            for (int i = 0; i < slices.size(); i++) {
                final PieSlice currentSlice = slices.get(i);

                slicePaint.setColor(currentSlice.getColor());

                final RectF bounds = new RectF(
                        this.center.x - this.radius,
                        this.center.y - this.radius,
                        this.center.x + this.radius,
                        this.center.y + this.radius);

                // Each angle is rounded on its own, so totals can fall short of 360: seven equal
                // slices get 51 degrees each, 357 in all, leaving a 3 degree gap.
                final int angle = Math.round(360 * (currentSlice.getValue() / total));

                // Same arc drawn filled and then stroked, so the outline lies on top; useCenter
                // true closes each wedge to the center.
                onto.drawArc(bounds, startAngle, angle, true, slicePaint);
                onto.drawArc(bounds, startAngle, angle, true, strokePaint);

                startAngle += angle;
            }

            // Draw the labels
            float currentPercent = 0;
            for (int i = 0; i < slices.size(); i++) {
                final PieSlice currentSlice = slices.get(i);

                final float value = currentSlice.getValue();
                currentPercent += value;

                // Fraction of the way round at the slice's middle: values 1 and 3 give 0.125 and
                // 0.625.
                float percent = (currentPercent - (value / 2.0f)) / total ;//0->1

                slicePaint.setColor(Color.BLUE);

                // Cut to two decimals, not rounded: 1/3 gives 3333, then 33.33.
                float percentLabel = (int)((value/total) * 10000)/(float)100;


                // Works out to center plus half the radius times sin(2πp), and minus half the
                // radius times cos(2πp) for y, going clockwise from the top like the arcs: p =
                // 0.25 gives a point right of center.
                final float x = (float) (this.center.x
                        - (this.radius * .5 * Math.sin(-2 * percent * Math.PI)));

                final float y = (float) (this.center.y
                        - (this.radius * .5 * Math.cos(-2 * percent * Math.PI)));


                Paint textPaint = new Paint();
                textPaint.setColor(Color.WHITE);
                textPaint.setTextSize(AppUtil.dip2px(getContext(), 8.0f));


                float pointX = 0;
                float pointY = 0;
                String label = currentSlice.getLabel();

                // Left of center the text ends 5 px before the point; right of center it starts 5
                // px after. If x equals center.x, pointX stays 0.
                if (x < center.x) {
                    pointX = x - textPaint.measureText(label) - 5;
                } else if (x > center.x) {
                    pointX = x + 5;
                }

                // Below center, slices under 20% move the text 10 px down and others 5 px down.
                // Above center, small ones go 10 px up and others 5 px down. If y equals center.y,
                // pointY stays 0.
                if (y > center.y) {
                    if (value/total < 0.2f) {
                        pointY = y + 10;
                    } else {
                        pointY = y + 5;
                    }
                } else if (y < center.y) {
                    if (value/total < 0.2f) {
                        pointY = y - 10;
                    } else {
                        pointY = y + 5;
                    }
                }
                onto.drawText(label, pointX, pointY, textPaint);
                // Percentage line sits 10 dp below the label.
                onto.drawText(percentLabel + "%", pointX, pointY + (AppUtil.dip2px(getContext(),10.0f)), textPaint);
            }
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        {
            final int availableWidth = super.getWidth();
            final int availableHeight = super.getHeight();

            // longerPixels takes the smaller side: a 400x300 view gives 300, radius 135 and center
            // (200,150).
            int longerPixels;
            if (availableWidth > availableHeight) {
                longerPixels = availableHeight;
            } else {
                longerPixels = availableWidth;
            }
            this.radius = (int) ((longerPixels / 2f) * 0.9);

            int centerX = (int)(this.getWidth() / 2f);
            int centerY = (int)(this.getHeight() / 2f);
            this.center = new Point(centerX, centerY);
        }

        Paint innerPaint = new Paint();
        innerPaint.setColor(Color.WHITE);
        innerPaint.setStyle(Style.STROKE);
        innerPaint.setStrokeWidth(2);
        innerPaint.setAntiAlias(true);
        // Drawn before the slices, so filled slices cover it.
        canvas.drawCircle(this.center.x,this.center.y,radius,innerPaint);

        this.drawSlices(canvas);

    }
}
