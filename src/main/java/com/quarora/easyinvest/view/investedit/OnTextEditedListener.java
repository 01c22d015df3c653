/*
 * Gets the field's Editable after every text change in InvestEditText.
 */
package com.quarora.easyinvest.view.investedit;

import android.text.Editable;

public interface OnTextEditedListener {
    void onTextChanged(Editable editable);
}
