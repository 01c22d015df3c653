/*
 * Provides the rows of GetMoneyActivity's coupon dialog from the list that FreeCashCodeCallback
 * passes to setCodes. Each row is marked against the activity's selectedFreeCashIndex, which
 * FreeCashCodeItemClickListener updates. Rows are recycled, but the label and icon are looked up
 * again on every call.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.bean.FreeCashCode;

import java.util.ArrayList;

/**
 * Lists coupon codes in the coupon dialog and marks the one at selectedFreeCashIndex.
 */
final class FreeCashCodeAdapter extends BaseAdapter{

	private FreeCashCodeAdapter(GetMoneyActivity activity){
		this.activity = activity;
	}

	// Package-visible entry point used by GetMoneyActivity.
	FreeCashCodeAdapter(GetMoneyActivity activity, byte unused){
		this(activity);
	}
	
	/**
	 * The list is stored as given; FreeCashCodeCallback appends to the same list and then calls
	 * notifyDataSetChanged.
	 */
	public void setCodes(ArrayList<FreeCashCode> codes){
		this.codes = codes;
	}
	
	@Override
	public int getCount() {
		// codes is null until setCodes is called, so the adapter needs a list before the ListView
		// asks for its count.
		return codes.size();
	}

	@Override
	public Object getItem(int position) {
		return codes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = View.inflate(this.activity.appContext, R.layout.caclulator_type_item, null);
		}
		FreeCashCode code = codes.get(position);
		TextView codeLabel = (TextView) convertView.findViewById(R.id.tv_spinner_item_name);
		codeLabel.setText(code.getCode_no());
		ImageView iv_check = (ImageView) convertView.findViewById(R.id.iv_check);
		// The check is recomputed every time because a recycled row may hold another row's state.
		if(position == this.activity.selectedFreeCashIndex){
			iv_check.setSelected(true);
		}else{
			iv_check.setSelected(false);
		}
		
		// The first row gets the top background and the rest the bottom one.
		if (position == 0) {
			convertView.setBackgroundResource(R.drawable.listitem_top_sel);
		} else {
			convertView.setBackgroundResource(R.drawable.listitem_bottom_sel);
		}
		return convertView;
	}

	private ArrayList<FreeCashCode> codes;
	final GetMoneyActivity activity;
}
