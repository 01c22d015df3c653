/*
 * Supplies the repayment types of the calculator's spTzsyType spinner. The closed spinner uses the
 * stock spinner_checked_text1 layout through ArrayAdapter, while getDropDownView builds each
 * drop-down row itself.
 */
package com.quarora.easyinvest.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;

/**
 * Spinner adapter of the repayment types; the drop-down rows mark the selected type with a check
 * image.
 */
final class PaymentTypeSpinnerAdapter extends ArrayAdapter<String> {

	final CaclulatorActivity activity;

	PaymentTypeSpinnerAdapter(CaclulatorActivity activity, Context context, String[] objects) {
		super(context, R.layout.spinner_checked_text1, objects);
		this.activity = activity;
	}

	@Override
	public final View getDropDownView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated every time and convertView is not used, so no state can carry
		// over between rows.
		View view = View.inflate(activity, R.layout.caclulator_type_item, null);
		TextView txt = (TextView) view.findViewById(R.id.tv_spinner_item_name);
		txt.setText(getItem(position));
		ImageView checkImg = (ImageView) view.findViewById(R.id.iv_check);
		// The check follows the spinner's current selection, by position.
		if (position == activity.spTzsyType.getSelectedItemPosition()) {
			checkImg.setImageResource(R.drawable.check_foc);
		} else {
			checkImg.setImageResource(R.drawable.check_def);
		}
		// Row 0 gets the top background and every other row the bottom one; with three types, rows
		// 1 and 2 both use listitem_bottom_sel.
		if (position == 0) {
			view.setBackgroundResource(R.drawable.listitem_top_sel);
		} else {
			view.setBackgroundResource(R.drawable.listitem_bottom_sel);
		}
		return view;
	}

}
