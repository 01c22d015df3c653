/*
 * Holds the views of one dyb list row, so DybListAdapter looks them up once per inflated row and
 * reuses them through the view's tag.
 */
package com.quarora.easyinvest.invest;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.view.MyGroupTextView;

final class DybViewHolder {

	final DybFragment fragment;
	TextView nameView;
	MyGroupTextView moneyView;
	MyGroupTextView rateView;
	MyGroupTextView periodView;
	TextView dateView;
	MyGroupTextView progressView;
	Button joinButton;
	ImageView newIcon;
	ImageView icon;

	DybViewHolder(DybFragment f) {
		fragment = f;
	}

}
