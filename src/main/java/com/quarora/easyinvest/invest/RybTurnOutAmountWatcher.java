/*
 * Watches the turn-out amount field on RybTurnOutActivity. onTextChanged keeps the text a
 * well-formed amount: at most two decimals, a "0" added before a bare ".", and no digit directly
 * after a leading zero. afterTextChanged enables and colours the turn-out button whenever any text
 * is left, using the same colours as the turn-in screen.
 */
package com.quarora.easyinvest.invest;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarora.easyinvest.R;

/**
 * 转出 输入金额监听器
 */
final class RybTurnOutAmountWatcher implements TextWatcher {

	/**
	 * 转出 输入金额监听器
	 * @param activity  转出界面
	 */
	RybTurnOutAmountWatcher(RybTurnOutActivity activity) {
		this.activity = activity;
	}

	public final void afterTextChanged(Editable editable) {
		// Only emptiness is checked, so "0" or "0." still enables the button.
		if(editable.length()>0){
			activity.turnOutButton.setBackgroundColor(activity.getResources().getColor(R.color.ryb_turn_in_select_button_color));
			activity.turnOutButton.setTextColor(activity.getResources().getColor(R.color.ryb_turn_in_select_text_color));
			activity.turnOutButton.setEnabled(true);
		}else{
			activity.turnOutButton.setBackgroundColor(activity.getResources().getColor(R.color.ryb_turn_in_unselect_button_color));
			activity.turnOutButton.setTextColor(activity.getResources().getColor(R.color.ryb_turn_in_unselect_text_color));
			activity.turnOutButton.setEnabled(false);
		}
	}

	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		beforeText = s;
	}

	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		if(s.toString().contains(".")) {
			// Keeps two digits after the point: "8.999" becomes "8.99" and the cursor moves to the
			// end.
			if(s.length()-1-s.toString().indexOf(".") > 2) {
				s = s.toString().subSequence(0, 
						s.toString().indexOf(".")+3);
				// setText here runs this watcher again with the shortened text, which needs no
				// further change, so the calls stop.
				activity.amountInput.setText(s);
				activity.amountInput.setSelection(s.length());
			}
		}
		// substring(0) returns the whole trimmed text, so only a lone "." matches; it becomes "0."
		// with the cursor at index 2.
		if(s.toString().trim().substring(0).equals(".")) {
			s = "0"+s;
			activity.amountInput.setText(s);
			activity.amountInput.setSelection(2);
		}

		if(s.toString().startsWith("0")
				&&s.toString().trim().length()>1) {
			// A leading zero followed by a digit is cut back to "0", so "07" becomes "0", while
			// "0.5" is kept.
			if(!s.toString().substring(1, 2).equals(".")) {
				activity.amountInput.setText(s.subSequence(0, 1));
				activity.amountInput.setSelection(1);
				return;
			}
		}
	}
	
	private CharSequence beforeText;
	final RybTurnOutActivity activity;
}
