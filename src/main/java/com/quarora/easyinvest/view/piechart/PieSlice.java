package com.quarora.easyinvest.view.piechart;

public final class PieSlice extends PieEntry {

    /**
     * Color of this slice
     */
    private int color;

    public final int getColor() {
        return this.color;
    }


}
