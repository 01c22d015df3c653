/*
 * Mirrors page-load progress on the owning ProgressWebView's progressBar. Below 100 the bar is
 * made visible if it was hidden and set to the value; at 100 it is hidden. Example: 40 shows the
 * bar at 40, and a later 100 hides it.
 */
package com.quarora.easyinvest.view;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressWebChromeClient extends WebChromeClient {
	
	final ProgressWebView webView;

	public ProgressWebChromeClient(ProgressWebView webView) {
		this.webView = webView;
	}

	@Override
	public final void onProgressChanged(WebView view, int num) {
		if (num == 100) {
			webView.progressBar.setVisibility(View.GONE);
		} else {
			if (webView.progressBar.getVisibility() == View.GONE) {
				webView.progressBar.setVisibility(View.VISIBLE);
			}
			webView.progressBar.setProgress(num);
		}
		super.onProgressChanged(view, num);
	}
}
