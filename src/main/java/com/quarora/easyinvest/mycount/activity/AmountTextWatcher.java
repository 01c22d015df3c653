/*
 * Keeps the card number field of a BankCardFrag formatted while the user types. beforeTextChanged
 * records the caret position, and afterTextChanged rewrites the text through
 * AppUtil.formatCardNumber and then puts the caret back.
 */
package com.quarora.easyinvest.mycount.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarora.easyinvest.util.AppUtil;

final class AmountTextWatcher implements TextWatcher {
    final BankCardFrag fragment;
    /**
     * Selection end recorded just before each edit and read back after the rewrite.
     */
    int cursorPosition;

    AmountTextWatcher(BankCardFrag frag) {
        fragment = frag;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String strAmount = fragment.cardNumEdit.getText().toString();
        if (strAmount.length() > 0) {
            // 回写格式化后的文本
            String formated = AppUtil.formatCardNumber(strAmount, fragment.enabled);

            // 避免循环调用
            if (!formated.equals(strAmount)) {// 设置字符

                fragment.cardNumEdit.setText(formated);
                // 设置光标
                if (cursorPosition == 0 || cursorPosition >= strAmount.length()) {
                    fragment.cardNumEdit.setSelection(formated.length());
                } else {
                    fragment.cardNumEdit.setSelection(cursorPosition);
                }
            }

        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        cursorPosition = fragment.cardNumEdit.getSelectionEnd();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
