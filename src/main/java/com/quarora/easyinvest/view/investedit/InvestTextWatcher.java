/*
 * Keeps the owner's text formatted and capped while the user types. Each change refreshes the
 * owner's rfb line and passes the Editable to its listener, then may rewrite the text. Input at or
 * above maxRange becomes maxRange; otherwise, with formatting on, commas are removed and the text
 * is reformatted, and the cursor is put back where beforeTextChanged saw it. lastText remembers
 * the last rewrite, so the nested call caused by its own setText finds equal text and only moves
 * the cursor. Because of that nesting, updateRfb and the listener run again on each rewrite.
 */
package com.quarora.easyinvest.view.investedit;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.quarora.easyinvest.util.AppUtil;

final class InvestTextWatcher implements TextWatcher {
    /**
     * Selection end captured before each edit, used to restore the cursor after reformatting.
     */
    private int cursorPos;
    private String lastText;

    final InvestEditText owner;

    InvestTextWatcher(InvestEditText owner) {
        this.owner = owner;
        this.cursorPos = 0;
    }


    @Override
    public final void afterTextChanged(Editable editable) {
        owner.updateRfb();
        if (owner.listener != null) {
            owner.listener.onTextChanged(editable);
        }
        String text = editable.toString().trim();
        if (!TextUtils.isEmpty(text) && !text.equals(this.lastText)) {

            double valueNumber = AppUtil.toDouble(AppUtil.stripSeparators(text));

            if (valueNumber >= owner.maxRange) {
                String value = AppUtil.formatMoney(owner.maxRange);

                if (owner.formatEnabled) {
                    value = AppUtil.formatMoney(value);
                }

                this.lastText = value;
                owner.editText.setText(value);
                owner.editText.setSelection(value.length());
            } else {
                // With formatting off the text is kept and only the cursor moves to the end.
                if (!owner.formatEnabled) {
                    owner.editText.setSelection(text.length());
                } else {
                    int curLength = text.length();
                    if (!TextUtils.isEmpty(text)) {
                        text = text.replace(",", "");

                        //投资文本输入过程中，点什么都不输入直接输入小数点"."
                        if (text.startsWith(".")) {
                            // A lone "." clears the field and returns; ".5" loses the dot and is
                            // formatted as "5".
                            if (text.length() == 1) {
                                lastText = "";
                                owner.editText.setText(lastText);
                                return;
                            } else {
                                text = text.substring(1);
                            }
                        }

                        this.lastText = AppUtil.formatTypedMoney(text);
                        owner.editText.setText(this.lastText);
                        // Restores the pre-edit cursor only when it is non-zero and inside the
                        // pre-format length; otherwise the cursor goes to the end.
                        if (this.cursorPos != 0 && this.cursorPos < curLength) {
                            owner.editText.setSelection(this.cursorPos);
                        } else {
                            owner.editText.setSelection(this.lastText.length());
                        }
                    }

                }
            }
        } else if (TextUtils.isEmpty(text)) {
            // Empty text leaves the cursor at 0.
            owner.editText.setSelection(0);
        } else {
            owner.editText.setSelection(text.length());
        }
    }




    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (this.owner.listener != null) {
            OnTextEditedListener listener = this.owner.listener;
        }
        this.cursorPos = owner.editText.getSelectionEnd();

    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {

        if (this.owner.listener != null) {
            OnTextEditedListener listener = this.owner.listener;
        }
    }
}
