/*
 * Hosts the payment web page for a recharge. The "url" extra loads into a WebView with JavaScript
 * on and saved passwords and form data off. RechargeWebViewClient checks each navigation and
 * either closes the page or moves on to YBRechargeResult, forwarding the orderId and money read
 * from the extras. The back key first steps back through the page history before leaving with the
 * exit animation.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseActivity;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;

/**
 * 网页充值
 *
 */
public class YBWebRecharge extends BaseActivity {
    private WebView webView;
    private String url;

    /**
     * Read in initListeners and forwarded by RechargeWebViewClient to YBRechargeResult when a
     * success URL arrives.
     */
    String orderId;
    String money;

    @Override
    protected final void onViewClicked(View v) {

    }

    @Override
    protected final void initViews() {
        url = getIntent().getStringExtra("url");
        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText("充值");
        ImageView backBtn = (ImageView) findViewById(R.id.bt_title_left);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new BackClickListener(this));
        webView = (WebView) findViewById(R.id.wv_recharge);
        WebSettings settings = webView.getSettings();
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new RechargeWebViewClient(this));
        Logger.logInfo("loadurl", url);
        webView.loadUrl(url);
        showLoadingDialog();
        // The loading dialog stays until the web client dismisses it on the first intercepted
        // navigation; making it cancelable lets back close it if no redirect comes.
        loadingDialog.setCancelable(true);
    }

    @Override
    protected final void onPreInit() {
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.account_ybrecharge_web);
    }

    @Override
    protected final void initListeners() {
        orderId = getIntent().getStringExtra("orderId");
        money = getIntent().getStringExtra("money");
    }

    @Override
    protected final void initData() {

    }

    @Override
    protected final void onLoginSuccess() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the web history while there is any; only after that does the default
        // back handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtil.playExitAnimation(this);
    }
}
