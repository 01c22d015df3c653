/*
 * Delivers the result of a DialogLoadTask to a RequestCallback on the handler's thread, with no
 * request type. Each message first closes the helper's progress dialog and sets toastEnabled back
 * to true. DialogRequestHelper.showToast reads that flag, so clearing it here stops a callback
 * from repeating a toast that was already shown.
 */
package com.quarora.easyinvest.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.quarora.easyinvest.net.bean.MessageBean;
import com.quarora.easyinvest.util.Logger;

final class DialogMessageHandler extends Handler {
	final DialogRequestHelper requestHelper;
	private Context context;
	private RequestCallback callback;

	/**
	 * 构造方法
	 * 
	 * @param helper
	 *            请求工具
	 * @param context
	 *            请求时调用方法的context参数
	 * @param callback
	 *            请求时回调类的引用
	 */
	public DialogMessageHandler(DialogRequestHelper helper, Context context,
			RequestCallback callback) {
		this.requestHelper = helper;
		this.context = context;
		this.callback = callback;
	}

	@Override
	public final void handleMessage(Message msg) {
		requestHelper.dismissDialog();
		requestHelper.toastEnabled = true;
		// With arg1 3001, shouldRetry() decides whether later toasts are muted.
		// ListAdapterCallback and PagedListCallback answer with the loader's hasMore().
		if ((msg.arg1 == 3001) && this.callback.shouldRetry()) {
			requestHelper.toastEnabled = false;
		}
		switch (msg.what) {
		case 122:
			Logger.logDebug(this.getClass().getSimpleName(), (String) msg.obj);
			// The server's error text is toasted only when the helper was built with
			// showErrorToast. Either way the callback receives a null failure.
			if (requestHelper.showErrorToast) {
				requestHelper.toastEnabled = false;
				Toast.makeText(this.context, (String) msg.obj,
						Toast.LENGTH_SHORT).show();
			}
			callback.onResult(null, false);
			break;
		case 123:
			MessageBean bean = (MessageBean) msg.obj;
			if (bean != null) {
				callback.onResult(bean.getBody(), true);
			} else {
				callback.onResult(null, false);
			}
			break;
		case 124:
			if (requestHelper.showErrorToast) {
				Toast.makeText(this.context, "未连接网络", Toast.LENGTH_SHORT).show();
			}
			// Muted even when no toast was shown, so a callback cannot raise its own no-network
			// message.
			requestHelper.toastEnabled = false;
			callback.onResult(null, false);
			break;
		case 125:
			callback.onResult(msg.obj, false);
			break;
		case 126:
			callback.onResult(msg.obj, false);
			break;
		case 128:
			callback.onResult(msg.obj, false);
			break;
		case 129:
			callback.onResult(msg.obj, false);
			break;
		case 130:
			callback.onResult(msg.obj, false);
			break;
		case 131:
			callback.onResult(msg.obj, false);
			break;
		case 132:
			callback.onResult(msg.obj, false);
			break;
		case 134:
			callback.onResult(msg.obj, false);
			break;
		case 136:
			callback.onResult(msg.obj, false);
			break;
		default:
			break;

		}
	}
}
