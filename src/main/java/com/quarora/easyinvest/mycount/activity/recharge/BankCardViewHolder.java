/*
 * Holds the check icon and name text of one bank row so a recycled row view can be refilled
 * without looking its children up again.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 银行卡信息holder
 * 
 */
final class BankCardViewHolder {
	public ImageView checkIcon;
	public TextView nameText;

}
