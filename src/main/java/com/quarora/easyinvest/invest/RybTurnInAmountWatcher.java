/*
 * Watches the turn-in amount field on RybTurnInActivity. onTextChanged keeps the text a
 * well-formed amount: at most two decimals, a "0" added before a bare ".", and no digit directly
 * after a leading zero. afterTextChanged enables and colours the turn-in button whenever any text
 * is left.
 */
package com.quarora.easyinvest.invest;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarora.easyinvest.R;

/**
 * 转入 输入投资金额事件监听器
 */
final class RybTurnInAmountWatcher implements TextWatcher {

	/**
	 * 转入 输入投资金额事件监听器
	 * @param activity 转入界面
	 */
	RybTurnInAmountWatcher(RybTurnInActivity activity) {
		this.activity = activity;
	}

	public final void afterTextChanged(Editable editable) {
		// Only emptiness is checked, so "0" or "0." still enables the button.
		if (editable.length() > 0) {
			activity.turnInButton.setBackgroundColor(activity.getResources().getColor(R.color.ryb_turn_in_select_button_color));
			activity.turnInButton.setTextColor(activity.getResources().getColor(R.color.ryb_turn_in_select_text_color));
			activity.turnInButton.setEnabled(true);
		} else {
			activity.turnInButton.setBackgroundColor(activity.getResources().getColor(R.color.ryb_turn_in_unselect_button_color));
			activity.turnInButton.setTextColor(activity.getResources().getColor(R.color.ryb_turn_in_unselect_text_color));
			activity.turnInButton.setEnabled(false);
		}
	}

	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		beforeText = s;
	}

	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// Keeps two digits after the point: "12.345" is cut to "12.34" and the cursor moves to the
		// end.
		if(s.toString().contains(".") && s.length()-1-s.toString().indexOf(".") > 2) {
			s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
			// setText here runs this watcher again with the shortened text, which needs no further
			// change, so the calls stop.
			activity.turnInCountInput.setText(s);
			activity.turnInCountInput.setSelection(s.length());
		}
		// substring(0) returns the whole trimmed text, so this matches only a lone "."; it becomes
		// "0." with the cursor after the point.
		if(s.toString().trim().substring(0).equals(".")) {
			s = "0" + s;
			activity.turnInCountInput.setText(s);
			activity.turnInCountInput.setSelection(2);
		}

		// A leading zero followed by anything other than "." is cut back to "0", so typing "05"
		// leaves "0".
		if(s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
			activity.turnInCountInput.setText(s.subSequence(0, 1));
			activity.turnInCountInput.setSelection(1);
			return;
		}
	}
	private CharSequence beforeText;
	final RybTurnInActivity activity;
}
