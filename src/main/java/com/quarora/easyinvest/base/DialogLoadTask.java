/*
 * Runs one request for a DialogRequestHelper: with a connection available, it posts the packet
 * through a new HttpPoster and passes the resulting Message to the handler. Without one, it sends
 * a what = 124 message with a null payload, which DialogMessageHandler treats as "no network".
 */
package com.quarora.easyinvest.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.HttpPoster;
import com.quarora.easyinvest.util.NetworkUtil;

final class DialogLoadTask<T> implements Runnable {
	HttpPoster<T> task;

	final DialogRequestHelper requestHelper;

	private Context context;
	private RequestPacket request;
	private Handler handler;

	public DialogLoadTask(DialogRequestHelper helper, Context context,
			RequestPacket request, Handler handler) {
		this.requestHelper = helper;
		this.context = context;
		this.request = request;
		this.handler = handler;
	}

	@Override
	public final void run() {
		if (NetworkUtil.isNetworkAvailable(this.context)) {
			task = new HttpPoster<T>();
			Message msg = task.post(request);
			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 124;
			msg.obj = null;
			handler.sendMessage(msg);
		}
	}
}
