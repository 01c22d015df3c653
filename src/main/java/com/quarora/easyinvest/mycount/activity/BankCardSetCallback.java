/*
 * Reports the result of setting a bank card in the fragment. Success, meaning "0" or "true",
 * toasts and, when a completion listener is attached, saves the trimmed card number and notifies
 * it.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.Toast;

import com.quarora.easyinvest.base.FragmentCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.util.AppUtil;

final class BankCardSetCallback implements FragmentCallback
{
	final BankCardFrag	frag;
	BankCardSetCallback( BankCardFrag frag )
	{
		this.frag = frag;
	}

	@Override
	public final void onResult( Object data, boolean isSuccess, int tag )
	{
		ResultRes resultRes = (ResultRes) data;
		if ( isSuccess )
		{
			String result = resultRes.getResult();
			if ( "0".equals( result ) || "true".equals( result ) )
			{
				Toast.makeText( frag.activity, "银行卡设置成功", Toast.LENGTH_SHORT ).show();
				// The card number is saved only when a listener exists, so without one success
				// shows just the toast.
				if ( frag.listener != null )
				{
					AppUtil.saveCardNumber( frag.cardNumEdit.getText().toString().trim() );
					frag.listener.onCompleted();
				}
			}
			else
			{
				Toast.makeText( frag.activity, "银行卡设置失败," + resultRes.getResult_msg(), Toast.LENGTH_SHORT ).show();
			}
		}
		else
		{
			// Transport failures go through the fragment's showToast rather than a direct Toast.
			frag.showToast( "银行卡设置失败" );
		}
	}
}
