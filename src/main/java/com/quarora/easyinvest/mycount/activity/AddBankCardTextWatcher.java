/*
 * Reformats AddBankCardActivity's card-number field through AppUtil.formatCardNumber as the user
 * types, and puts the caret back afterwards. beforeTextChanged records where the selection ended,
 * and afterTextChanged uses that position once the text has been replaced.
 */
package com.quarora.easyinvest.mycount.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarora.easyinvest.util.AppUtil;

final class AddBankCardTextWatcher implements TextWatcher{

	AddBankCardTextWatcher(AddBankCardActivity activity){
		this.activity = activity;
		cursorPosition = 0;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		String cardNumberString = activity.cardNumEdit.getText().toString();
		// Empty text is left alone. setText below fires this watcher again, and the text is only
		// replaced when the formatter's result differs from it, so a pass whose formatted text
		// matches the current text stops here.
		if(cardNumberString.length() > 0){
			String formatString8 = AppUtil.formatCardNumber(cardNumberString, activity.busy);
			if(!formatString8.equals(cardNumberString)){
				activity.cardNumEdit.setText(formatString8);
				// A caret at 0 or at or past the old end moves to the end of the trimmed formatted
				// text. For example, with old length 9 a caret at 9 goes to the end, while a caret
				// at 4 stays at 4.
				if(cursorPosition == 0 || cursorPosition >= cardNumberString.length())
					activity.cardNumEdit.setSelection(formatString8.trim().length());
				else{
					activity.cardNumEdit.setSelection(cursorPosition);
				}
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
		cursorPosition = activity.cardNumEdit.getSelectionEnd();
	}

	@Override
	public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
	}
	
	final AddBankCardActivity activity;
	/**
	 * Holds the selection end captured before each edit; it is 0 until the first edit.
	 */
	int cursorPosition;
}
