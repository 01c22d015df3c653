/*
 * Handles the withdrawal-fee reply for GetMoneyActivity. The content view is shown first in every
 * case; then the fee is stored and displayed, or the failure view is shown.
 */
package com.quarora.easyinvest.mycount.activity;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.GetMoneyFeeRes;

final class GetMoneyFeeCallback implements ActivityCallback{

	GetMoneyFeeCallback(GetMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object data, boolean success, int requestCode) {
		GetMoneyFeeRes res = (GetMoneyFeeRes) data;
		activity.showContent();
		if(success && res != null){
			activity.feeInfo = res;
			activity.showFeeInfo();
		}else{
			activity.showLoadFailed();
		}
	}
	
	final GetMoneyActivity activity;
}
