/*
 * Makes the owning InvestEditText's cursor visible on each touch, returning false so the EditText
 * still handles the touch itself.
 */
package com.quarora.easyinvest.view.investedit;

import android.view.MotionEvent;
import android.view.View;

final class EditTextTouchListener implements View.OnTouchListener {

    final InvestEditText owner;

    EditTextTouchListener(InvestEditText owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        owner.editText.setCursorVisible(true);
        return false;
    }
}
