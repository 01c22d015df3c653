// Stand-in: the obfuscated AChartEngine GraphicalView (the android View that shows a chart) AssetsDispersity adds to its layout; own small code (no library served).
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class a_2 extends View {
    private final org.achartengine.a.b_2 chart;
    private final Paint paint = new Paint();

    public a_2(Context context, org.achartengine.a.b_2 chart) {
        super(context);
        this.chart = chart;
    }

    /** Draws the chart again (safe from any thread). */
    public void e() {
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        chart.draw(canvas, getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom(), paint);
    }
}
