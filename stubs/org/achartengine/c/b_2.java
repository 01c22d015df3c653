// Stand-in: the obfuscated AChartEngine SimpleSeriesRenderer (one pie slice's look) that AssetsDispersity sets; own small code (no library served).
package org.achartengine.c;

import java.text.NumberFormat;

public class b_2 {
    private int color = 0xff0000ff;
    private NumberFormat valueFormat;

    /** Slice colour (ARGB). */
    public void a(int color) {
        this.color = color;
    }

    /** Format of the value shown on the slice's label; none shows the category only. */
    public void a(NumberFormat valueFormat) {
        this.valueFormat = valueFormat;
    }

    public int getColor() {
        return color;
    }

    public NumberFormat getValueFormat() {
        return valueFormat;
    }
}
