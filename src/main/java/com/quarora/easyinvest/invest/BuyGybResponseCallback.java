/*
 * Handles the server reply to a purchase made from BuyGybActivity. A reply counts as success only
 * when the request succeeded and the result field is "true" or "0". On success the cached user
 * balance is lowered by the entered amount, the screen closes with RESULT_OK, the bid list opens,
 * and an investMoney event is reported. Every other outcome shows a failure toast, which carries
 * the server message when the result field is present but not a success value.
 */
package com.quarora.easyinvest.invest;

import android.app.Activity;
import android.content.Intent;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.invest.bean.ResponseBuy;
import com.quarora.easyinvest.mycount.activity.investment.MyBidActivity;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

final class BuyGybResponseCallback implements ActivityCallback {

    final BuyGybActivity activity;

    BuyGybResponseCallback(BuyGybActivity act) {
        activity = act;
    }

    @Override
    public final void onResult(Object result, boolean isOk, int errorCode) {
        ResponseBuy resultMsg = (ResponseBuy) result;
        if (isOk) {
            if (resultMsg != null && resultMsg.getResult() != null) {
                if ("true".equals(resultMsg.getResult()) || "0".equals(resultMsg.getResult())) {
                    UserInfo userInfo = MyApplication.getInstance().userInfo;
                    if (userInfo != null) {
                        double realMoney = AppUtil.toDouble(userInfo.getReal_money());
                        double subMoney = AppUtil.toDouble(activity.amount);
                        userInfo.setReal_money(String.valueOf(realMoney - subMoney));
                    }
                    activity.showToast("购买成功...");
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    // The bid list is started after finish(), and the enter animation follows the
                    // start call.
                    Intent intent = new Intent(activity.appContext, MyBidActivity.class);
                    intent.putExtra("type", 5);
                    intent.putExtra("id", 1);
                    activity.startActivity(intent);
                    AppUtil.playEnterAnimation(activity);
                    Map<String, String> m = new HashMap<>();
                    // The product tag comes from activity.type: 3 maps to dyb, 5 to gyb, and any
                    // other value to yyb.
                    if(activity.type==3){
                        m.put("product_name", "dyb");
                    }else if(activity.type==5){
                        m.put("product_name", "gyb");
                    }else{
                        m.put("product_name", "yyb");
                    }
                    // The amount is cast to int for the event, so "199.9" is reported as 199.
                    com.b.a.f.a(activity.appContext, "investMoney", m, (int)AppUtil.toDouble(activity.amount));
                } else {
                    // The server rejected the purchase; string concatenation puts "null" in the
                    // toast when the message is absent.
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
