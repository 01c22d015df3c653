// Stand-in: the payment SDK's screen (declared in the manifest); shows nothing and at once finishes with a "not paid" result.
package com.umpay.quickpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Always answers RESULT_CANCELED with an intent (never null) holding
 * umpResultCode = {@link #CODE_NOT_PAID} (anything but "0000" means not paid),
 * umpResultMessage and orderId (the trade number it was started with, or "").
 */
public class UmpayActivity extends Activity {
    public static final String EXTRA_TRADE_NO = "tradeNo";
    public static final String CODE_NOT_PAID = "1001";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tradeNo = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_TRADE_NO);
        Intent result = new Intent();
        result.putExtra("umpResultCode", CODE_NOT_PAID);
        result.putExtra("umpResultMessage", "未支付 (not paid: no payment service in this build)");
        result.putExtra("orderId", tradeNo == null ? "" : tradeNo);
        setResult(RESULT_CANCELED, result);
        finish();
    }
}
