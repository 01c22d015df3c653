/*
 * Spinner adapter whose drop-down rows take their text from the owning BuyActivity's
 * earningsTypes, not from the objects array given to the superclass, which only feeds the
 * collapsed view.
 */
package com.quarora.easyinvest.invest;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;

final class BuyTypeSpinnerAdapter extends ArrayAdapter<String> {

	final BuyActivity activity;

	BuyTypeSpinnerAdapter(BuyActivity contxt, Context cxt,
			String[] objects) {
		super(cxt, R.layout.spinner_checked_text1, objects);
		activity = contxt;
	}

	@Override
	public final View getDropDownView(int position, View convertView,
			ViewGroup parent) {
		// A fresh row is inflated on every call; convertView is not reused.
		View view = View.inflate(activity, R.layout.caclulator_type_item,null);
		TextView txt = (TextView) view
				.findViewById(R.id.tv_spinner_item_name);
		txt.setText(activity.earningsTypes[position]);
		ImageView checkImg = (ImageView) view.findViewById(R.id.iv_check);
		// The row matching the spinner's current selection gets the checked icon, and every other
		// row gets the unchecked one.
		if (position == activity.earningsSpinner
				.getSelectedItemPosition()) {
			checkImg.setImageResource(R.drawable.check_foc);
		} else {
			checkImg.setImageResource(R.drawable.check_def);
		}
		// Row 0 uses the top-item background, and every later row uses the bottom-item one.
		if (position == 0) {
			view.setBackgroundResource(R.drawable.listitem_top_sel);
		} else {
			view.setBackgroundResource(R.drawable.listitem_bottom_sel);
		}
		return view;
	}

}
