/*
 * PieEntry plus a fill color, which drawSlices sets on its paint before drawing this wedge.
 */
package com.quarora.easyinvest.view.piechart;

public final class PieSlice extends PieEntry {

    /**
     * Color of this slice
     */
    private int color;

    public PieSlice(String label, float value, int color) {
        super(label, value);
        this.color = color;
    }

    public final int getColor() {
        return this.color;
    }


}
