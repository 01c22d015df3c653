/*
 * Watches navigation in YBWebRecharge's WebView and decides when the payment page closes or hands
 * over to the result screen.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;

final class RechargeWebViewClient extends WebViewClient {
    final YBWebRecharge activity;

    RechargeWebViewClient(YBWebRecharge activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every URL is loaded in this same view before the checks, and the true return keeps the
        // WebView from loading it a second time.
        view.loadUrl(url);
        // The return-URL check runs first, so a URL that also contains "success" only closes the
        // page and never opens the result screen.
        if (url != null && url.contains("www.pay-return.example")) {
            activity.finish();
            AppUtil.playExitAnimation(activity);
        } else if (url != null && url.contains("success")) {
            // YBRecharge's FreshOrderReceiver is registered for this broadcast action.
            Intent mIntent = new Intent("com.easyinvest.freshorder");
            activity.sendBroadcast(mIntent);
            Intent mi = new Intent(activity, YBRechargeResult.class);
            mi.putExtra("orderId", activity.orderId);
            mi.putExtra("money", activity.money);
            activity.startActivity(mi);
            activity.finish();
            AppUtil.playEnterAnimation(activity);
        }
        Logger.logInfo("url", url);
        // This runs on every intercepted navigation, so the loading dialog shown by YBWebRecharge
        // closes at the first redirect.
        activity.dismissLoadingDialog();
        return true;
    }

}
