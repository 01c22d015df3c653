/*
 * Callback through which an asynchronous image load reports loading, success with a bitmap,
 * failure, or no network.
 */
package com.quarora.easyinvest.util;

import android.graphics.Bitmap;

/**
* 异步加载图像后返回的回调类。
**/
public interface ImageCallback {
	public void onLoaded(Bitmap image);
	public void onLoadFailed();
	public void onLoading();
	public void onNoNetwork();
}
