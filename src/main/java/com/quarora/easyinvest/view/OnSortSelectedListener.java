package com.quarora.easyinvest.view;

/**
 * Notified when a sort option is picked.
 */
public interface OnSortSelectedListener {

    /**
     * cur is the tapped position, and last is the one picked before it.
     */
    void onSelected(int cur, int last);
}
