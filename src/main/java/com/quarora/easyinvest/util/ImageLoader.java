/*
 * Starts an image load whose result arrives only through the callback. With no network it calls
 * onNoNetwork and fetches nothing; otherwise it calls onLoading and queues the fetch.
 */
package com.quarora.easyinvest.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

public class ImageLoader {

	/**
	 * 要提供异步加载回调方法的获得图片，结果通过回调返回，本方法总是返回 null。
	 */
	public static Bitmap loadImage(final Context context, final String url, final String sdcardImageName, final ImageCallback callback) {

		if (!NetworkUtil.isNetworkAvailable(context)) {
			callback.onNoNetwork();
		} else {
			// 开始执行
			callback.onLoading();

			// The handler is created on the calling thread, so that thread needs a Looper and
			// receives the callbacks.
			Handler handler = new ImageHandler(callback, url);

			ImageFetchTask t = new ImageFetchTask(sdcardImageName, handler);

			TaskExecutor.getInstance().execute(t);
		}

		return null;
	}
}
