/*
 * Keeps the recharge amount input to a decimal with at most one dot and at most two fraction
 * digits, correcting the text after each edit.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 充值金额监听器
 * 
 */
final class MoneyTextWatcher implements TextWatcher {

	final ReChargeActivity activity;

	MoneyTextWatcher(ReChargeActivity context) {
		activity = context;

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {

	}

	@Override
	public final void afterTextChanged(Editable s) {
		String money = s.toString();

		// 输入不合规时删除最后输入的字符
		if (ReChargeActivity.hasMultipleDots(money)) {
			// Treats the last character as the extra dot and removes just that one character.
			s.delete(money.length() - 1, money.length());
			money = s.toString();
		}
		int pointPos = money.indexOf(".");

		/* 最多保留2位小数 */
		if (pointPos == 0) {
			// A leading dot, as in ".5", clears the whole input.
			activity.moneyInput.setText("");
		} else if (pointPos > 0) {
			// 删除多余的小数
			if (money.length() - pointPos - 1 > 2) {
				s.delete(pointPos + 3, pointPos + 4);
			}
		}
	}
}
