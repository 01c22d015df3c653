// Stand-in: the obfuscated AChartEngine DefaultRenderer (whole pie chart's look) that AssetsDispersity sets; own small code (no library served).
package org.achartengine.c;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Sizes are in pixels. s(), q(), w(), B(), D() and k() are style switches the caller turns on;
 * which option each stood for cannot be read from the call site, so they change nothing here
 * and the chart always draws one style: title on top, labelled slices, legend below.
 */
public class a_2 {
    private String title = "";
    private float titleTextSize = 30f;
    private float labelsTextSize = 20f;
    private int labelsColor = Color.DKGRAY;
    private float legendTextSize = 20f;
    private int padding = 20;
    private final List<b_2> renderers = new ArrayList<b_2>();

    public void s() {
    }

    public void q() {
    }

    public void w() {
    }

    public void B() {
    }

    public void D() {
    }

    public void k() {
    }

    /** Text size of the slice labels. */
    public void b(float size) {
        this.labelsTextSize = size;
    }

    /** Colour of the title and slice labels. */
    public void b(int color) {
        this.labelsColor = color;
    }

    /** Text size of the legend. */
    public void c(float size) {
        this.legendTextSize = size;
    }

    /** Space kept round the pie. */
    public void c(int pixels) {
        this.padding = pixels;
    }

    /** Chart title. */
    public void a(String title) {
        this.title = title == null ? "" : title;
    }

    /** Text size of the title. */
    public void a(float size) {
        this.titleTextSize = size;
    }

    /** Adds the look of the next slice. */
    public void a(b_2 renderer) {
        renderers.add(renderer);
    }

    /** Number of slice looks added. */
    public int c() {
        return renderers.size();
    }

    public b_2 getSeriesRenderer(int index) {
        return renderers.get(index);
    }

    public String getTitle() {
        return title;
    }

    public float getTitleTextSize() {
        return titleTextSize;
    }

    public float getLabelsTextSize() {
        return labelsTextSize;
    }

    public int getLabelsColor() {
        return labelsColor;
    }

    public float getLegendTextSize() {
        return legendTextSize;
    }

    public int getPadding() {
        return padding;
    }
}
