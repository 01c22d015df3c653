package com.quarora.easyinvest.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.quarora.easyinvest.util.AppUtil;

/**
 * Recalculates a calculator page as its inputs change. On a money field the whole part is first
 * grouped by thousands, e.g. "12345.6" becomes "12,345.6"; calculate strips the commas again.
 */
final class CalculatorTextWatcher implements TextWatcher {

	final CaclulatorActivity activity;
	private EditText editText;
	private int type;
	private boolean isMoney;

	CalculatorTextWatcher(CaclulatorActivity activity, EditText editText, int type, boolean isMoney) {
		this.activity = activity;
		this.editText = editText;
		this.type = type;
		this.isMoney = isMoney;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public final void afterTextChanged(Editable s) {
		if (isMoney) {
			String grouped = AppUtil.formatTypedMoney(s.toString());
			if (!grouped.equals(s.toString())) {
				// setText runs this watcher again on the grouped text, which then calculates.
				editText.setText(grouped);
				editText.setSelection(grouped.length());
				return;
			}
		}
		CaclulatorActivity.calculateOnInput(activity, type);
	}

}
