package com.quarora.easyinvest.mycount.activity;

import android.content.DialogInterface;

import com.quarora.easyinvest.mycount.bean.CityInfo;

final class BankCardRegionListener implements DialogInterface.OnClickListener
{
	final BankCardFrag	frag;
	BankCardRegionListener( BankCardFrag frag )
	{
		this.frag = frag;
	}

	@Override
	public final void onClick( DialogInterface dialog, int which )
	{
		frag.provinceIndex = which;
		if ( frag.provinceAdapter != null )
		{
			frag.provinceAdapter.setSelectedPosition( which );
		}
		// Changing the province invalidates the city. The label resets, cityIndex becomes -1 (none
		// chosen), and the cached city dialog is dropped so it reloads for the new province.
		frag.cityText.setText( "请选择" );
		frag.cityText.setEnabled( true );
		frag.provinceText.setText( frag.provinces.get( which ).getCant_name() );
		frag.cityIndex = -1;
		BankCardFrag.clearCityDialog( frag );
		dialog.dismiss();
	}
}
