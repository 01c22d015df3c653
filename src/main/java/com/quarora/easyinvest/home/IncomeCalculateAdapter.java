/*
 * Feeds the repayment-type list shown in IncomeCalculateActivity's popup from a list of labels.
 * The checked row is found by comparing each label with the text now shown in tvPaymentType, so
 * matching is by text, not by position.
 */
package com.quarora.easyinvest.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;

import java.util.ArrayList;

/**
 * Rows of the repayment-type popup; the type shown in the activity gets the check image.
 */
final class IncomeCalculateAdapter extends BaseAdapter {

	final IncomeCalculateActivity activity;
	private ArrayList<String> types;

	IncomeCalculateAdapter(IncomeCalculateActivity activity, ArrayList<String> types) {
		this.activity = activity;
		this.types = types;
	}

	@Override
	public final int getCount() {
		return types.size();
	}

	@Override
	public final Object getItem(int position) {
		return types.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused; both the label and the check image are set on every call, so a
		// reused row never keeps an old check.
		if (convertView == null) {
			convertView = View.inflate(activity, R.layout.caclulator_type_item, null);
		}
		// Two equal labels would both be checked, since the match is by text.
		String type = types.get(position);
		((TextView) convertView.findViewById(R.id.tv_spinner_item_name)).setText(type);
		((ImageView) convertView.findViewById(R.id.iv_check)).setImageResource(
				type.equals(activity.tvPaymentType.getText().toString()) ? R.drawable.check_foc
						: R.drawable.check_def);
		return convertView;
	}

}
