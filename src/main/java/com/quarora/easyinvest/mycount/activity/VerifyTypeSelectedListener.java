/*
 * Switches the verification form when the type spinner changes. Position 0 asks for an ID number
 * and position 1 shows the picture-type choice instead, setting needIdCard to match.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;
import android.widget.AdapterView;

final class VerifyTypeSelectedListener implements AdapterView.OnItemSelectedListener
{
	final VerifyNameFrag	frag;
	VerifyTypeSelectedListener( VerifyNameFrag frag )
	{
		this.frag = frag;
	}

	@Override
	public final void onItemSelected( AdapterView<?> parent, View view, int position, long id )
	{
		// Positions other than 0 and 1 leave the form unchanged.
		if ( position == 0 )
		{
			frag.needIdCard = true;
			frag.idEdit.setVisibility( View.VISIBLE );
			frag.picTypeLayout.setVisibility( View.GONE );
		}
		else if ( position == 1 )
		{
			frag.needIdCard = false;
			frag.idEdit.setVisibility( View.GONE );
			frag.picTypeLayout.setVisibility( View.VISIBLE );
		}
	}

	@Override
	public final void onNothingSelected( AdapterView<?> parent )
	{
	}
}
