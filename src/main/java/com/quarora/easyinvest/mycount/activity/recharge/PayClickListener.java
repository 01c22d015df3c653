/*
 * Copies the text of MakeOrderActivity's input widgets into its fields, then hands the values to
 * the payment SDK in one of two ways. When the spinner selection equals the sign-only literal, it
 * builds parameter objects, adds a signature from RequestSigner over the user id and merchant
 * number, and opens UmpayActivity for a result. Otherwise it passes the values to the SDK's static
 * call and logs them.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.content.Intent;
import android.view.View;

import com.quarora.easyinvest.util.Logger;
import com.umpay.quickpay.UmpayActivity;
import com.umpay.quickpay.ek;

final class PayClickListener implements View.OnClickListener {

    final MakeOrderActivity activity;

    PayClickListener(MakeOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The spinner must hold String items, or this cast throws a ClassCastException.
        String userChoose = (String) activity.spinner.getSelectedItem();
        // Each click overwrites these activity fields with the current text, so later code in
        // MakeOrderActivity sees the values last submitted.
        activity.userId = activity.merCustIdEdit.getText().toString();//商户用户id，用户唯一标识
        activity.tradeNo = activity.isEditInput.getText().toString();
        activity.merCustId = activity.idNumInput.getText().toString();//身份证号
        activity.orderId = activity.nameInput.getText().toString();
        String bankId = activity.gateIdInput.getText().toString();
        String cardType = activity.cardTypeInput.getText().toString();
        if ("签约不支付".equals(userChoose)) {
            com.umpay.quickpay.a_2 quickpar = new com.umpay.quickpay.a_2();
            quickpar.a(activity.orderId);
            quickpar.d(activity.tradeNo);
            quickpar.b(activity.merCustId);//身份证号
            quickpar.c(activity.phoneInput.getText().toString());

            String merId = activity.merIdInput.getText().toString();//商户号
            // The signed text is "merCustId=" + userId + "&merId=" + merId, so user 42 and
            // merchant 9001 give "merCustId=42&merId=9001". Any change to key order or separators
            // changes the signature.
            String SignMsg = "merCustId="+activity.userId+"&merId="+merId;
            String signatureInfo = RequestSigner.sign(SignMsg,
                    activity);//生成签名
            // 仅签约：携带签名参数打开 UmpayActivity
            Intent intent = new Intent();
            com.umpay.quickpay.b_2 payParam = new com.umpay.quickpay.b_2();
            payParam.a(merId);
            payParam.e(activity.userId);
            payParam.c(cardType);
            payParam.f(bankId);
            payParam.a(ek.SIGN);
            payParam.b(signatureInfo);
            payParam.a(quickpar);
            intent.putExtra("payparambean", payParam);
            intent.setClass(activity, UmpayActivity.class);
            // The result comes back to MakeOrderActivity.onActivityResult under request code
            // 10000.
            activity.startActivityForResult(intent, 10000);
        } else {
            // In this branch the merchant number comes from tradeNoEdit, not from merIdInput as in
            // the sign-only branch.
            String merId = activity.tradeNoEdit.getText().toString();
            com.umpay.quickpay.a_2 pp = new com.umpay.quickpay.a_2();
            pp.a(activity.orderId);
            pp.d(activity.tradeNo);
            pp.c(activity.phoneInput.getText().toString());//手机号
            pp.b(activity.merCustId);

            com.umpay.quickpay.c.a(activity, merId, activity.userId, cardType, bankId, pp);
            // Records the values just passed to the SDK call.
            Logger.logDebug("", "传入SDK参数"
                    + "tradeNo:" + merId
                    + "\nmerCustId:" + activity.userId
                    + "\nbankCode:" + cardType
                    + "\nisEtd:" + activity.tradeNo
                    + "\nidentityCode:" + activity.merCustId);
        }
    }
}
