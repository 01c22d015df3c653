/*
 * Single-method callback interface that receives an item position as an int.
 */
package com.quarora.easyinvest.adapter;

public interface OnItemSelectListener {
    public void onItemSelected(int position);
}
