/*
 * Applies the fee settings returned for NewReChargeActivity and recalculates the fee it shows.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.view.View;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.RechargeFeeRes;
import com.quarora.easyinvest.util.AppUtil;

/**
 * Callback for getting recharge fee
 * 
 */
final class RechargeFeeCallback implements ActivityCallback<RechargeFeeRes> {

	final NewReChargeActivity activity;

	RechargeFeeCallback(NewReChargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(RechargeFeeRes r, boolean success, int errorCode) {
		RechargeFeeRes res = r;
		if (success) {
			// A success with any result other than "0" changes nothing and leaves the container as
			// it is.
			if ("0".equals(res.getResult())) {
				activity.container.setVisibility(View.VISIBLE);
				// The fee arrives as a percentage and is stored as a fraction, so "0.5" becomes
				// 0.005. maxFee keeps the returned maximum as given.
				activity.feeRate = AppUtil.toDouble(res.getFee()) / 100.0;
				activity.maxFee = AppUtil.toDouble(res.getFee_max());
				activity.moneyInput.showTipsWithColor(res.getFee_des(), activity
						.getResources().getColor(R.color.freetips_color));
				// Recomputed at once so that an amount typed before the reply shows the new fee.
				NewReChargeActivity.updateFee(activity);
			}
		} else {
			// A failed request hides the fee area.
			activity.container.setVisibility(View.GONE);
		}
	}
}
