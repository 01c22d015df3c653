/*
 * Applies a city picked in the city dialog: which indexes frag.cities, and that position drives
 * the adapter highlight, cityIndex and the city label before the dialog closes.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.DialogInterface;

import com.quarora.easyinvest.mycount.bean.CityInfo;

final class BankCardCityListener implements DialogInterface.OnClickListener
{
	final BankCardFrag	frag;
	BankCardCityListener( BankCardFrag frag )
	{
		this.frag = frag;
	}

	@Override
	public final void onClick( DialogInterface dialog, int which )
	{
		// The adapter may not exist yet, so its highlight is set only when present.
		if ( frag.cityAdapter != null )
		{
			frag.cityAdapter.setSelectedPosition( which );
		}
		frag.cityIndex = which;
		frag.cityText.setText( frag.cities.get( which ).getCant_name() );
		dialog.dismiss();
	}
}
