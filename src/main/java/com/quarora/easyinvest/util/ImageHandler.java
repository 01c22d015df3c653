/*
 * Turns a fetch result into an ImageCallback call on the Looper of the thread that created this
 * handler. A non-null obj is the Bitmap passed to onLoaded, and a null obj means onLoadFailed.
 */
package com.quarora.easyinvest.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

final class ImageHandler extends Handler {

	private final ImageCallback callback;
	private final String url;

	ImageHandler(ImageCallback callback, String url) {
		this.callback = callback;
		this.url = url;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.obj != null) {
			Bitmap image = (Bitmap) msg.obj;
			this.callback.onLoaded(image);
		} else {
			this.callback.onLoadFailed();
		}
	}
}
