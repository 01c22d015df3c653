/*
 * Shows the page given in the "url" extra in a WebView, with an optional title bar and the app's
 * session cookie attached for one site. Unlike the other screens it extends Activity directly and
 * does all setup in onCreate: title handling, WebView settings, the cookie and the first load.
 * isCookieDomainUrl gates the cookie so it is written only for URLs on COOKIE_DOMAIN or its
 * subdomains. The back key first walks the WebView's history and leaves the screen only when there
 * is none.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;
import org.apache.commons.lang.StringUtils;

public class CommonWebActivity extends Activity implements View.OnClickListener
{
    private LinearLayout bottomBar;
    private WebView webView;
    protected ImageView titleLeftButton;
    private String postData = null;
    private static final String COOKIE_DOMAIN = "www.finance-app.example";

    /**
     * Matches the exact host or any host ending in "." plus the domain; for a domain d, "m.d"
     * matches but "xd" does not, because the dot is required. A null URL or a URL without a host
     * returns false.
     */
    private static boolean isCookieDomainUrl(String url)
    {
        if (url == null)
        {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null)
        {
            return false;
        }
        host = host.toLowerCase(java.util.Locale.US);
        return host.equals(COOKIE_DOMAIN) || host.endsWith("." + COOKIE_DOMAIN);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.bt_title_left:
                finish();
                AppUtil.playExitAnimation(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // The exit animation runs after super.onBackPressed has started finishing the activity.
        AppUtil.playExitAnimation(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        final String url = intent.getStringExtra("url");
        // 是否显示 Title
        boolean showTitle = intent.getBooleanExtra("show_title", true);
        // The show_title extra defaults to true.
        if (showTitle)
        {
            TextView titleTextView = (TextView) findViewById(R.id.tv_title);
            // Falls back to a fixed app name when the title extra is null or empty.
            titleTextView.setText(TextUtils.isEmpty(title) ? "示例理财" : title);
            titleLeftButton = (ImageView) findViewById(R.id.bt_title_left);
            if (titleLeftButton != null)
            {
                titleLeftButton.setVisibility(View.VISIBLE);
                titleLeftButton.setOnClickListener(this);
            }
        }
        else
        {
            // 隐藏 Title
            findViewById(R.id.title).setVisibility(View.GONE);
        }

        // 左侧按钮
        ImageView titleImageView = (ImageView) findViewById(R.id.bt_title_left);
        // Runs whether or not the title bar is shown. setOnClickListener replaces the listener set
        // above, so taps on this button go to CloseClickListener.
        titleImageView.setVisibility(View.VISIBLE);
        titleImageView.setOnClickListener(new CloseClickListener(this));

        webView = (WebView) findViewById(R.id.webview);
        bottomBar = (LinearLayout) findViewById(R.id.webview_bottom);
        bottomBar.setVisibility(View.GONE);
        // 设置是否支持缩放
        WebSettings setting = webView.getSettings();
        // Password and form saving are off, and JavaScript is on for loaded pages.
        setting.setSavePassword(false);
        setting.setSaveFormData(false);
        setting.setJavaScriptEnabled(true);
        setting.setSupportZoom(false);
        webView.setWebViewClient(new CommonWebViewClient(CommonWebActivity.this));

        // The cookie is written only when a session cookie exists and the URL passes
        // isCookieDomainUrl; otherwise the page loads without it.
        if (!StringUtils.isEmpty(AppConfig.sessionCookie) && isCookieDomainUrl(url))
        {
            StringBuilder sb = new StringBuilder(AppConfig.sessionCookie);
            // Adds a domain attribute so the cookie also applies to subdomains of COOKIE_DOMAIN.
            sb.append("; domain=").append(COOKIE_DOMAIN);
            String cookie = sb.toString();
            // createInstance has to run before CookieSyncManager.getInstance below, which flushes
            // the cookie before the page loads.
            CookieSyncManager.createInstance(CommonWebActivity.this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(url, cookie);
            CookieSyncManager.getInstance().sync();
            Logger.logDebug("RechargeWebActivity", "cookie set");
        }
        if (postData == null)
        {
            postData = "sp=Tenpay&money=0.01";
        }
        // The page loads after the cookie step, so its first request can carry the cookie.
        webView.loadUrl(url);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        com.b.a.f.b("MainScreen");
    }

    @Override
    public void onResume()
    {
        super.onResume();
        com.b.a.f.a("MainScreen");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The key is consumed only when the WebView has history to go back to; otherwise default
        // handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack())
        {
            // 返回键退回
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
