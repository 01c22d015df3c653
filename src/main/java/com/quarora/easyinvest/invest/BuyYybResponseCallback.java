/*
 * Handles the server reply to a BuyYybActivity purchase. Success requires an ok request and a
 * result of "true" or "0". On success the cached user has rfbAmount taken from the jfb balance and
 * the money field taken from the real balance, the screen closes with RESULT_OK, a follow-up
 * screen opens according to the product type, and an investMoney event is reported. Any other
 * outcome shows a failure toast.
 */
package com.quarora.easyinvest.invest;

import android.app.Activity;
import android.content.Intent;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.invest.bean.ResponseBuy;
import com.quarora.easyinvest.mycount.activity.investment.MyBidActivity;
import com.quarora.easyinvest.mycount.activity.investment.MyDybActivity;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

final class BuyYybResponseCallback implements ActivityCallback {

	final BuyYybActivity activity;

	BuyYybResponseCallback(BuyYybActivity act) {
		activity = act;
	}

	@Override
	public final void onResult(Object result, boolean isOk,
			int errorCode) {
		ResponseBuy resultMsg = (ResponseBuy) result;
		if (isOk) {
			if (resultMsg != null && resultMsg.getResult()!= null) {
				if ("true".equals(resultMsg.getResult()) || "0".equals(resultMsg.getResult())) {
					UserInfo userInfo = MyApplication.getInstance().userInfo;
					if (userInfo != null) {
						// rfbAmount is subtracted directly as a number, while money is a string
						// parsed like the stored balances; e.g. a jfb balance of "500" minus 50
						// stores "450.0".
						double rfb = AppUtil.toDouble(userInfo.getUser_jfb());
						String s = String.valueOf(rfb-activity.rfbAmount);
						userInfo.setUser_jfb(s);
						double realMoney = AppUtil.toDouble(userInfo.getReal_money());
						double subMoney = AppUtil.toDouble(activity.money);
						userInfo.setReal_money(String.valueOf(realMoney - subMoney));
					}
					activity.showToast("购买成功...");
					activity.setResult(Activity.RESULT_OK);
					activity.finish();
					Map<String, String> m = new HashMap<>();

					// Type 3 opens MyDybActivity, and types 2 and 4 open MyBidActivity with type
					// extra 2. Any other type opens no follow-up screen.
					if (activity.type == 3) {
						m.put("product_name", "dyb");
						Intent intent = new Intent(activity.appContext, MyDybActivity.class);
						intent.putExtra("id", 1);
						activity.startActivity(intent);
						AppUtil.playEnterAnimation(activity);
					} else if(activity.type == 4){
               Intent intent = new Intent(activity.appContext, MyBidActivity.class);
               intent.putExtra("type", 2);
               intent.putExtra("id", 1);
               activity.startActivity(intent);
               AppUtil.playEnterAnimation(activity);
           }else if(activity.type==2){
						m.put("product_name", "yyb");
		        Intent intent = new Intent(activity.appContext, MyBidActivity.class);
		        intent.putExtra("type", 2);
		        intent.putExtra("id", 1);
		        activity.startActivity(intent);
		        AppUtil.playEnterAnimation(activity);
				}
					// The event is sent for every type, with the money cast to int; e.g. "1000.5"
					// becomes 1000.
					com.b.a.f.a(activity.appContext, "investMoney", m, (int)AppUtil.toDouble(activity.money));
				} else {
					String msg = resultMsg.getResult_msg();
					activity.showToast("购买失败,"+ msg);
				}
			} else {
				activity.showToast("购买失败");
			}
		} else {
			activity.showToast("购买失败");
		}
	}

}
