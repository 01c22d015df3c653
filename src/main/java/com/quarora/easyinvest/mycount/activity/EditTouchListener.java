/*
 * Records which row's answer field was touched last. When the finger lifts, the adapter's
 * selectedPosition becomes this row, and getView later uses it to give that field focus.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.MotionEvent;
import android.view.View;

final class EditTouchListener implements View.OnTouchListener {
    final SecretQAAdapter adapter;
    private final int position;

    EditTouchListener(SecretQAAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP){
            adapter.selectedPosition = position;
        }
        return false;
    }
}
