/*
 * Shows the outcome of saving a bank card as a dialog stored in activity.dialog, so the three
 * listeners it creates can dismiss it later. A "0" result offers to finish the screen, any other
 * result shows the server message, and a transport failure shows a plain failure dialog.
 */
package com.quarora.easyinvest.mycount.activity;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.view.DialogUtils;

final class AddBankCardResultCallback implements ActivityCallback
{
	final AddBankCardActivity	activity;
	AddBankCardResultCallback( AddBankCardActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onResult( Object data, boolean isSuccess, int tag )
	{
		ResultRes resultRes = (ResultRes) data;
		if ( isSuccess )
		{
			if ( "0".equals( resultRes.getResult() ) )
			{
				activity.dialog = new DialogUtils().showResultDialog( activity, "银行卡保存成功", "确定", new BankSaveSuccessListener( this ) );
			}
			else
			{
				activity.dialog = new DialogUtils().showResultDialog( activity, "银行卡保存失败," + resultRes.getResult_msg(), "返回重试", new BankSaveRetryListener( this ) );
			}
		}
		else
		{
			// A dialog appears on transport failure only while the activity allows toasts;
			// otherwise the failure passes silently.
			if ( !activity.isToastDisabled() )
			{
				activity.dialog = new DialogUtils().showResultDialog( activity, "银行卡保存失败", "返回重试", new BankSaveDismissListener( this ) );
			}
		}
	}
}
