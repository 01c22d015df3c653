/*
 * Formats money amounts for display with AppUtil, showing "0" for non-positive amounts, or a fixed
 * placeholder in setMoneyOrEmpty. getMoneyText reverses the display by stripping separators and
 * mapping the placeholder back to "0".
 */
package com.quarora.easyinvest.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quarora.easyinvest.util.AppUtil;

/**
 * format money text 
 */
public class FormatMoneyTextView extends TextView {

	/**
	 * Placeholder text that setMoneyOrEmpty shows for non-positive amounts.
	 */
	private final String emptyText = "\u6682\u65e0\u6536\u76ca";// 暂无收益

	public FormatMoneyTextView(Context context) {
		super(context);
	}

	public FormatMoneyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FormatMoneyTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public final String getMoneyText() {
		String balance = AppUtil.stripSeparators(super.getText().toString());
		// The placeholder is read back as "0", so callers always get a numeric string for it.
		if (emptyText.equals(balance)) {
			return "0";
		}
		return balance;
	}

	public final void setMoneyText(String money) {
		if (AppUtil.toDouble(money) <= 0)
			money = "0";
		super.setText(AppUtil.formatMoney(money));
	}

	public final void setMoneyTextWithSuffix(String money, String suffix) {
		if (AppUtil.toDouble(money) <= 0)
			money = "0";
		super.setText((new StringBuilder(String.valueOf(AppUtil.formatMoney(money))))
				.append(suffix).toString());
	}

	public final void setMoneyOrEmpty(String notifyBalance) {
		// Here the placeholder is passed through formatMoney in place of a zero amount.
		if (AppUtil.toDouble(notifyBalance) <= 0)
			super.setText(AppUtil.formatMoney(emptyText));
		else
			super.setText(AppUtil.formatMoney(notifyBalance));
	}
}
