/*
 * Label and value pair with no setters; PieChart sums the values and uses each share for angle and
 * percentage.
 */
package com.quarora.easyinvest.view.piechart;

public class PieEntry {

    private String label;

    /**
     * Amount of value this slice represents
     */
    private float value;

    public PieEntry(String label, float value) {
        this.label = label;
        this.value = value;
    }

    public final String getLabel() {
        return this.label;
    }


    public final float getValue() {
        return this.value;
    }

}
