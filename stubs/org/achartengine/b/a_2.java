// Stand-in: the obfuscated AChartEngine CategorySeries that mycount/activity/investment/AssetsDispersity fills; own small code (no library served).
package org.achartengine.b;

import java.util.ArrayList;
import java.util.List;

/** Named values, one per pie slice, in the order they were added. */
public class a_2 {
    private final String title;
    private final List<String> categories = new ArrayList<String>();
    private final List<Double> values = new ArrayList<Double>();

    public a_2(String title) {
        this.title = title;
    }

    /** Adds one category with its value. */
    public void a(String category, double value) {
        categories.add(category);
        values.add(value);
    }

    /** Number of categories. */
    public int a() {
        return categories.size();
    }

    public String getTitle() {
        return title;
    }

    public String getCategory(int index) {
        return categories.get(index);
    }

    public double getValue(int index) {
        return values.get(index);
    }
}
