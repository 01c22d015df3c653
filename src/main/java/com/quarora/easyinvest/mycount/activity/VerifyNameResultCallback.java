/*
 * Handles the identity-check response in VerifyNameFrag. A "0" or "true" result passes the trimmed
 * entered name to verifyListener, while other results toast with the server message.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.Toast;

import com.quarora.easyinvest.base.FragmentCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;

final class VerifyNameResultCallback implements FragmentCallback
{
	final VerifyNameFrag	frag;
	VerifyNameResultCallback( VerifyNameFrag frag )
	{
		this.frag = frag;
	}

	@Override
	public final void onResult( Object result, boolean isSuccess, int tag )
	{
		ResultRes resultRes = (ResultRes) result;
		if ( isSuccess )
		{
			String res = resultRes.getResult();
			if ( "0".equals( res ) || "true".equals( res ) )
			{
				if ( frag.verifyListener != null )
				{
					frag.verifyListener.onVerified( frag.nameEdit.getText().toString().trim() );
				}
			}
			else
			{
				Toast.makeText( frag.getActivity(), "身份验证失败, " + resultRes.getResult_msg(), Toast.LENGTH_SHORT ).show();
			}
		}
		else
		{
			// Transport failures use the fragment's showToast helper.
			frag.showToast( "身份验证失败" );
		}
	}
}
