/*
 * Records in frag.enabled whether the last key event was the delete key.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.KeyEvent;
import android.view.View;

final class BankCardKeyListener implements View.OnKeyListener
{
	final BankCardFrag	frag;
	BankCardKeyListener( BankCardFrag frag )
	{
		this.frag = frag;
	}

	@Override
	public final boolean onKey( View v, int keyCode, KeyEvent event )
	{
		if ( keyCode == KeyEvent.KEYCODE_DEL )
		{
			frag.enabled = true;
		}
		else
		{
			frag.enabled = false;
		}
		// Returning false leaves the event unconsumed, so the view still handles the key normally.
		return false;
	}
}
