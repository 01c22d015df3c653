/*
 * Supplies the rows of the verification-type spinner. The closed spinner uses the platform simple
 * item layout over datas, while the drop-down rows are custom views labelled from frag.typeNames.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;

final class VerifyTypeDropDownAdapter extends ArrayAdapter<String>
{
	final VerifyNameFrag	frag;
	VerifyTypeDropDownAdapter( VerifyNameFrag frag, Context context, String[] datas )
	{
		super( context, android.R.layout.simple_spinner_item, datas );
		this.frag = frag;
	}

	@Override
	public final View getDropDownView( int position, View convertView, ViewGroup parent )
	{
		// Each call inflates a new row and ignores convertView, so the check state and background
		// are always set fresh.
		View itemView = View.inflate( frag.activity, R.layout.caclulator_type_item, null );
		TextView nameView = (TextView) itemView.findViewById( R.id.tv_spinner_item_name );
		nameView.setText( frag.typeNames[ position ] );
		ImageView tipView = (ImageView) itemView.findViewById( R.id.iv_check );
		// 如果当前position是选中项，显示为选中效果
		if ( position == frag.typeSpinner.getSelectedItemPosition() )
		{
			tipView.setSelected( true );
		}
		else
		{
			tipView.setSelected( false );
		}
		// Row 0 gets the top background and every later row the bottom one, which fits a list of
		// two entries.
		if ( position == 0 )
		{
			itemView.setBackgroundResource( R.drawable.listitem_top_sel );
		}
		else
		{
			itemView.setBackgroundResource( R.drawable.listitem_bottom_sel );
		}
		return itemView;
	}
}
