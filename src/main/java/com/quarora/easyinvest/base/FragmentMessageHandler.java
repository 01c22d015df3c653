/*
 * Routes a FragmentLoadTask result to the fragment's FragmentCallback on the handler's thread. It
 * first closes the loading dialog, calls onRetry and re-enables toasts. It then drops the message
 * if the fragment is detached or its activity is missing or finishing.
 */
package com.quarora.easyinvest.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.quarora.easyinvest.net.bean.MessageBean;
import com.quarora.easyinvest.util.Logger;

final class FragmentMessageHandler extends Handler {
	final BaseFragment fragment;
	private Context context;
	private FragmentCallback callback;

	public FragmentMessageHandler(BaseFragment fragment, Context context,
			FragmentCallback callback) {
		this.fragment = fragment;
		this.context = context;
		this.callback = callback;
	}

	@Override
	public final void handleMessage(Message msg) {
		fragment.dismissLoadingDialog();
		fragment.onRetry();
		fragment.toastEnabled = true;
		if (fragment.isDetached() || fragment.getActivity() == null
				|| fragment.getActivity().isFinishing())
			return;
		// Toasts are muted for arg1 3001 only when the fragment has loginRequired set and
		// requireLogin() returns true.
		if ((msg.arg1 == 3001) && fragment.loginRequired
				&& fragment.requireLogin()) {
			fragment.toastEnabled = false;
		}
		switch (msg.what) {
		case 122:
			Logger.logDebug(this.getClass().getSimpleName(), (String) msg.obj);
			// Unlike the activity handler, this one always toasts the server's error text.
			Toast.makeText(this.context, (String) msg.obj, Toast.LENGTH_SHORT)
					.show();
			fragment.toastEnabled = false;
			callback.onResult(null, false, msg.arg1);
			return;
		case 123:
			MessageBean bean = (MessageBean) msg.obj;
			if (bean != null) {
				callback.onResult(bean.getBody(), true, 123);

			} else {
				callback.onResult(null, false, 123);
			}
			return;
		case 124:
			fragment.toastEnabled = false;
			Toast.makeText(this.context, "未连接网络", Toast.LENGTH_SHORT).show();
			// This case breaks instead of returning, so no-network and any unlisted code fall
			// through to the final call. There they reach the callback as requestType 136.
			break;
		case 125:
			callback.onResult(msg.obj, false, 125);
			return;
		case 126:
			callback.onResult(msg.obj, false, 126);
			return;
		case 128:
			callback.onResult(msg.obj, false, 128);
			return;
		case 129:
			callback.onResult(msg.obj, false, 129);
			return;
		case 130:
			callback.onResult(msg.obj, false, 130);
			return;
		case 131:
			callback.onResult(msg.obj, false, 131);
			return;
		case 132:
			callback.onResult(msg.obj, false, 132);
			return;
		case 134:
			callback.onResult(msg.obj, false, 134);
			return;
		case 136:
			callback.onResult(msg.obj, false, 136);
			return;
		default:
			break;
		}
		callback.onResult(msg.obj, false, 136);
	}
}
