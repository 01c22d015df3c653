/*
 * Web view client that keeps ordinary links inside the web view and hands links ending in
 * "?thirdweb" to another app through a view intent. Page start and page finish only defer to the
 * base class.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class CommonWebViewClient extends WebViewClient
{
  final CommonWebActivity activity;

  CommonWebViewClient(CommonWebActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public final void onPageFinished(WebView view, String url)
  {
    super.onPageFinished(view, url);
  }

  @Override
  public final void onPageStarted(WebView view, String url, Bitmap favicon)
  {
    super.onPageStarted(view, url, favicon);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    // links marked with "?thirdweb" open outside the app
    if (url.endsWith("?thirdweb"))
    {
      // Only an exact suffix matches: "page?thirdweb" opens outside, while "page?thirdweb&x=1"
      // stays in the web view.
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
      this.activity.startActivity(intent);
      return true;
    }
    view.loadUrl(url);
    return true;
  }
}
