/*
 * Holds the name label and check icon of one bank-card row so BankCardAdapter2 can reuse them.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.ImageView;
import android.widget.TextView;

final class BankCardViewHolder2 {

	public TextView nameView;
	public ImageView checkIcon;
}
