/*
 * Caches the four views of one pending-repayment row so getView skips repeated findViewById calls.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.TextView;

import com.quarora.easyinvest.view.FormatMoneyTextView;
import com.quarora.easyinvest.view.Php2JavaTimeTextView;

final class WaitMoneyViewHolder
{
	TextView				termsView;
	FormatMoneyTextView		principalView;
	FormatMoneyTextView		interestView;
	Php2JavaTimeTextView	dateView;
}
