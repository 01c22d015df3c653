package com.quarora.easyinvest.invest;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.view.MyGroupTextView;

/**
 * Caches the child views of one wyb_item row of the gyb list; it is stored as that row's tag.
 */
final class GybViewHolder {

	final GybFragment fragment;
	TextView titleText;
	TextView tipText;
	MyGroupTextView firstItem;
	MyGroupTextView secondItem;
	MyGroupTextView thirdItem;
	MyGroupTextView fourthItem;
	Button submitButton;
	ImageView leftIcon;
	ImageView rightIcon;

	GybViewHolder(GybFragment fragment) {
		this.fragment = fragment;
	}

}
