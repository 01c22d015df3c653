// Stand-in: the obfuscated payment SDK's launcher the recharge screens call; starts UmpayActivity for result 10000, which answers "not paid".
package com.umpay.quickpay;

import android.app.Activity;
import android.content.Intent;

public final class c {
    /** The request code the app waits for. */
    public static final int REQUEST_CODE = 10000;

    private c() {
    }

    /** Starts the payment for the trade; the result comes back in onActivityResult(10000, ...). */
    public static void a(Activity activity, String tradeNo, String merCustId, String bankCode,
            String gateId, a_2 extParam) {
        Intent intent = new Intent(activity, UmpayActivity.class);
        intent.putExtra(UmpayActivity.EXTRA_TRADE_NO, tradeNo);
        intent.putExtra("merCustId", merCustId);
        intent.putExtra("bankCode", bankCode);
        intent.putExtra("gateId", gateId);
        intent.putExtra("extparam", extParam);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
