/*
 * Shows the platform introduction page in a WebView with password saving, form-data saving and
 * zoom turned off. If AppConfig holds a session cookie, the cookie is copied into the WebView's
 * cookie store before the page loads. Before copying, the site's domain and the secure attribute
 * are appended to it, so the loaded page receives the app's session. The title-bar back image and
 * the system back key both leave the screen, and the back key plays the exit animation.
 */
package com.quarora.easyinvest.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.a.f;
import com.quarora.easyinvest.R;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.AppUtil;

public class IntroduceActivity extends Activity{
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppUtil.playExitAnimation(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.introduce);
        ((TextView)findViewById(R.id.tv_title)).setText("示例平台介绍");
        ImageView backImg = (ImageView) findViewById(R.id.bt_title_left);
        backImg.setVisibility(View.VISIBLE);
        backImg.setOnClickListener(new IntroduceClickListener(this));
        WebView webView = (WebView) findViewById(R.id.wv_introduce);
        
        WebSettings settings = webView.getSettings();
        settings.setSavePassword(false); // 不记录密码
        settings.setSaveFormData(false); // 不记录各种记录
        settings.setSupportZoom(false); // 不支持放大缩小
        
        // 设置cookie
        String cookie = AppConfig.sessionCookie;
        // With no session cookie, the page loads without any cookie being set here.
        if(cookie != null){
            cookie = cookie + "; domain=www.investsite.example; secure";
            // 同步web_cookie
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie("https://www.investsite.example", cookie);
            CookieSyncManager.getInstance().sync();
        }
        
        // 设置Web视图
        webView.setWebViewClient(new IntroduceWebClient(this));
        // 加载需要显示的网页
        webView.loadUrl("https://www.investsite.example");
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onPause() {
        super.onPause();
        f.a(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        f.b(this);
    }
    
}
