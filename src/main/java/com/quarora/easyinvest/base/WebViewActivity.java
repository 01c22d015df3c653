/*
 * Shows the page named by the "url" extra in a WebView, and first hands it the app's session
 * cookie when one is set. Links open inside the same view through WebViewClientImpl. The back key
 * walks the page history before it leaves the activity.
 */
package com.quarora.easyinvest.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.AppUtil;

public class WebViewActivity extends Activity {
    private WebView webView;
    private String url;
    private String title = null;
    private Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        Intent intent = getIntent();
        title = intent.getStringExtra("tiltle");
        url = intent.getStringExtra("url");
        webView = ((WebView) findViewById(R.id.webview));
        WebSettings webSettings = webView.getSettings();

        // removeSessionCookie clears earlier session cookies before the app's cookie is set for
        // the page URL. sync() then flushes the cookie store before loadUrl runs.
        if (!org.apache.commons.lang.StringUtils.isEmpty(AppConfig.sessionCookie)) {
            String domain = url;
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();// 移除
            cookieManager.setCookie(domain, AppConfig.sessionCookie);
            CookieSyncManager.getInstance().sync();
        }

        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);

        webView.setWebViewClient(new WebViewClientImpl(this));
        webView.loadUrl(url);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while the WebView has history; only after that does the
        // activity handle the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation runs after super.onBackPressed, which finishes the activity.
        AppUtil.playExitAnimation(WebViewActivity.this);
    }
}
