/*
 * Handles the server's answer to a purchase started from BuyActivity. A successful call whose
 * result is "true" or "0" lowers the balances cached on MyApplication's userInfo, closes the buy
 * screen with RESULT_OK and opens MyZybActivity. Any other outcome only shows a toast and leaves
 * the screen open.
 */
package com.quarora.easyinvest.invest;

import android.app.Activity;
import android.content.Intent;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.invest.bean.ResponseBuy;
import com.quarora.easyinvest.mycount.activity.investment.MyZybActivity;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.util.AppUtil;

import java.util.HashMap;

/**
 * 投资结果回调类
 */
final class BuyResultCallback implements  ActivityCallback{
	BuyResultCallback(BuyActivity activity) {
		super();
		this.activity = activity;
	}

	public final void onResult(Object object, boolean state, int opCode) {
		ResponseBuy br = (ResponseBuy) object;
		if (state) {
			// A successful call can still bring back no body or no result code, and both cases
			// count as a failed purchase.
			if(br == null || br.getResult() == null) {
				activity.showToast("购买失败");
			}else if("true".equals(br.getResult()) || "0".equals(br.getResult())) {
				activity.showToast("购买成功...");
				
				UserInfo userInfo = MyApplication.getInstance().userInfo;
				if(userInfo != null){
					userInfo.setUser_jfb(String.valueOf(AppUtil.toDouble(userInfo.getUser_jfb()) - activity.rfbMoney));
					userInfo.setReal_money(String.valueOf(AppUtil.toDouble(userInfo.getReal_money()) - AppUtil.toDouble(activity.investMoney)));
				}
				// The result code is set before finish so that the calling screen receives
				// RESULT_OK.
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
				
				Intent reslult = new Intent(activity.appContext, MyZybActivity.class);
				reslult.putExtra("type", 2);
				activity.startActivity(reslult);
				AppUtil.playEnterAnimation(activity);
				HashMap<String, String> eventType = new HashMap<String, String>();
				eventType.put("product_name", "zyb");
				com.b.a.f.a(activity.appContext, "investMoney", eventType, (int)AppUtil.toDouble(activity.investMoney));
			}else {
				activity.showToast(br.getResult_msg());
			}
		} else {
			activity.showToast("购买失败");
		}
	}

	final BuyActivity activity;
}
