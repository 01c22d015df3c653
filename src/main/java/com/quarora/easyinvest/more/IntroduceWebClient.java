/*
 * WebView client for the introduction page that shows a toast when a page starts and when it
 * finishes loading, and keeps link navigation inside the same WebView.
 */
package com.quarora.easyinvest.more;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

final class IntroduceWebClient extends WebViewClient {

	final IntroduceActivity activity;

	IntroduceWebClient(IntroduceActivity introduceActivity) {
		activity = introduceActivity;
	}

	@Override
	public final void onPageFinished(WebView webView, String url) {
		Toast.makeText(activity.getApplicationContext(), "加载完成", Toast.LENGTH_SHORT).show();
		super.onPageFinished(webView, url);
	}

	@Override
	public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
		Toast.makeText(activity.getApplicationContext(), "加载中", Toast.LENGTH_SHORT).show();
		super.onPageStarted(webView, url, bitmap);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the URL here and returning true keeps every followed link in this WebView
		// instead of handing it to another app.
		view.loadUrl(url);
		return true;
	}

}
