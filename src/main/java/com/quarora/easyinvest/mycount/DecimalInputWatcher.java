/*
 * Corrects the text of the EditText given at construction on every change, applying the three
 * rules below in order to the text as each earlier rule may have rewritten it.
 */
package com.quarora.easyinvest.mycount;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class DecimalInputWatcher implements TextWatcher {
	
	private EditText target;
	
	public DecimalInputWatcher(EditText et) {
		target = et;
	}

	@Override
	public void afterTextChanged(final Editable s) {

	}

	@Override
	public void beforeTextChanged(final CharSequence s, final int start,
			final int count, final int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, final int start,
			final int before, final int count) {
		// 小数后最多输入两位
		if (s.toString().contains(".")) {
			// Counts the characters after the first point: "12.345" gives 6 - 1 - 2 = 3, so the
			// text is cut to "12.34" and the cursor is put at its end.
			int realLen = s.length() - 1
					- s.toString().indexOf(".");
			if (realLen > 2) {
				s = s.toString().subSequence(0,
						s.toString().indexOf(".") + 3);
				target.setText(s);
				target.setSelection(s.length());
			}
		}
		// 如果第一个数字为“.”，则自动补“0”
		if (s.toString().trim().substring(0).equals(".")) {
			s = "0" + s;
			target.setText(s);
			target.setSelection(2);
		}
		// 如果第一个数字为“0”，第二位不为“.”，清楚后一个数字
		if (s.toString().startsWith("0")
				&& s.toString().trim().length() > 1
				&& !s.toString().substring(1, 2).equals(".")) {
			// Keeps only the first character, so "05" or "012" becomes "0"; the "0." made by the
			// rule above has a point second and is left alone.
			target.setText(s.subSequence(0, 1));
			target.setSelection(1);
		}
	}
	
}
