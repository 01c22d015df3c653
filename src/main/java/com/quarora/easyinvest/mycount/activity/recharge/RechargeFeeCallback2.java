/*
 * Handles the fee-rule reply for a recharge. On result "0" it shows the fee container, stores the
 * rate and cap, sets the fee tip text and recalculates the fee; a failed request hides the
 * container, and a non-zero result changes nothing.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.view.View;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.RechargeFeeRes;
import com.quarora.easyinvest.util.AppUtil;

/**
 * 充值手续费回调
 * 
 */
final class RechargeFeeCallback2 implements ActivityCallback {

	final YBRecharge activity;

	RechargeFeeCallback2(YBRecharge context) {
		this.activity = context;
	}

	@Override
	public final void onResult(Object data, boolean success, int resultcode) {
		RechargeFeeRes result = (RechargeFeeRes) data;
		if (success) {
			if ("0".equals(result.getResult())) {
				// The fee rate and cap are stored before refreshFeeText() uses them.
				activity.container.setVisibility(View.VISIBLE);
				// Divided by 100, so a reply fee of "0.5" is stored as a rate of 0.005.
				activity.feeRate = AppUtil.toDouble(result.getFee())/100;
				activity.maxFee = AppUtil.toDouble(result
						.getFee_max());

				// 设置充值提示
				activity.amountInput.showTipsWithColor(result.getFee_des(),activity.getResources().getColor(R.color.freetips_color));
				
				// 计算手续费
				activity.refreshFeeText();

			}
		} else {
			activity.container.setVisibility(View.GONE);
		}
	}
}
