// Stand-in: the obfuscated AChartEngine PieChart that AssetsDispersity builds from a series and a renderer; own small drawing code (no library served).
package org.achartengine.a;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.text.NumberFormat;

/**
 * Draws, inside the given box: the title centred on top, one slice per category (sized by
 * its share of the values, in its renderer's colour, clockwise from twelve o'clock) with
 * a label "category value" beside it, and a legend (colour square and category) below.
 */
public class b_2 {
    private final org.achartengine.b.a_2 series;
    private final org.achartengine.c.a_2 renderer;

    public b_2(org.achartengine.b.a_2 series, org.achartengine.c.a_2 renderer) {
        this.series = series;
        this.renderer = renderer;
    }

    public void draw(Canvas canvas, int left, int top, int width, int height, Paint paint) {
        int pad = renderer.getPadding();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // Title
        paint.setColor(renderer.getLabelsColor());
        paint.setTextSize(renderer.getTitleTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        float titleBottom = top + pad;
        if (renderer.getTitle().length() > 0) {
            titleBottom += renderer.getTitleTextSize();
            canvas.drawText(renderer.getTitle(), left + width / 2f, titleBottom, paint);
        }

        int count = Math.min(series.a(), renderer.c());
        double total = 0;
        for (int i = 0; i < count; i++) {
            total += Math.max(0, series.getValue(i));
        }
        if (count == 0 || total <= 0) {
            return;
        }

        // Legend rows, laid out from the bottom edge
        float legendSize = renderer.getLegendTextSize();
        paint.setTextSize(legendSize);
        paint.setTextAlign(Paint.Align.LEFT);
        float rowHeight = legendSize * 1.5f;
        int rows = 1;
        float x = left + pad;
        for (int i = 0; i < count; i++) {
            float itemWidth = legendSize * 1.5f + paint.measureText(series.getCategory(i)) + legendSize;
            if (x + itemWidth > left + width - pad && x > left + pad) {
                rows++;
                x = left + pad;
            }
            x += itemWidth;
        }
        float legendTop = top + height - pad - rows * rowHeight;
        x = left + pad;
        float baseline = legendTop + legendSize;
        for (int i = 0; i < count; i++) {
            String name = series.getCategory(i);
            float itemWidth = legendSize * 1.5f + paint.measureText(name) + legendSize;
            if (x + itemWidth > left + width - pad && x > left + pad) {
                x = left + pad;
                baseline += rowHeight;
            }
            paint.setColor(renderer.getSeriesRenderer(i).getColor());
            canvas.drawRect(x, baseline - legendSize * 0.8f, x + legendSize * 0.8f, baseline, paint);
            paint.setColor(renderer.getLabelsColor());
            canvas.drawText(name, x + legendSize * 1.2f, baseline, paint);
            x += itemWidth;
        }

        // Pie, between the title and the legend, with room for the labels beside it
        float labelsSize = renderer.getLabelsTextSize();
        paint.setTextSize(labelsSize);
        String[] labels = new String[count];
        float widestLabel = 0;
        for (int i = 0; i < count; i++) {
            labels[i] = label(i, series.getValue(i));
            widestLabel = Math.max(widestLabel, paint.measureText(labels[i]));
        }
        float areaTop = titleBottom + pad;
        float areaBottom = legendTop - pad;
        float centerX = left + width / 2f;
        float centerY = (areaTop + areaBottom) / 2f;
        float gap = labelsSize / 2f;
        float radius = Math.min((areaBottom - areaTop) / 2f - labelsSize,
                width / 2f - pad - widestLabel - 2 * gap);
        if (radius < labelsSize) {
            radius = Math.max(4f, Math.min((areaBottom - areaTop) / 2f, width / 2f - pad));
        }
        RectF oval = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        // Slices start at -90 degrees (twelve o'clock) and run clockwise. AChartEngine's own
        // PieChart starts at its renderer's start angle instead, which is 0 degrees (three
        // o'clock) unless set.
        float start = -90f;
        for (int i = 0; i < count; i++) {
            // A negative value counts as zero in both the total and its own sweep, so it still
            // gets a label and a legend entry but no slice. For example, values 1, -2 and 3 give a
            // total of 4 and sweeps of 90, 0 and 270 degrees. AChartEngine's PieChart adds the raw
            // values instead.
            float sweep = (float) (Math.max(0, series.getValue(i)) / total * 360.0);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(renderer.getSeriesRenderer(i).getColor());
            canvas.drawArc(oval, start, sweep, true, paint);

            double middle = Math.toRadians(start + sweep / 2f);
            float cos = (float) Math.cos(middle);
            float sin = (float) Math.sin(middle);
            float edgeX = centerX + cos * radius;
            float edgeY = centerY + sin * radius;
            float labelX = centerX + cos * (radius + gap);
            float labelY = centerY + sin * (radius + gap);
            paint.setColor(renderer.getLabelsColor());
            canvas.drawLine(edgeX, edgeY, labelX, labelY, paint);
            paint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            canvas.drawText(labels[i], labelX + (cos >= 0 ? 2 : -2), labelY + labelsSize / 3f, paint);
            start += sweep;
        }
    }

    private String label(int index, double value) {
        NumberFormat format = renderer.getSeriesRenderer(index).getValueFormat();
        String name = series.getCategory(index);
        return format == null ? name : name + " " + format.format(value);
    }
}
