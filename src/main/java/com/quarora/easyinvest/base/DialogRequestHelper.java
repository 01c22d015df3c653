/*
 * Lets a caller send a RequestPacket and be called back on its own thread. request() may show one
 * reusable loading dialog, then pairs a new DialogMessageHandler with a DialogLoadTask and hands
 * the task to the TaskExecutor. The handler later dismisses the dialog and resets toastEnabled,
 * and showToast checks that flag.
 */
package com.quarora.easyinvest.base;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.TaskExecutor;

/**
 * 可带进度框的网络请求工具类 <br>
 * 由请求发起者在需要进行网络请求的时候调用{@link #request(RequestPacket,RequestCallback) request()}，
 * 发送请求，若需要，会显示一个进度框。 当网络请求结束时，会回调请求发起者提供的回调类
 * <code>RequestCallback</code> 的<code>onResult()</code>方法，传递结果。 请求时提供的
 * <code>Context</code> 请使用Activity的实例，不要使用ApplicationContext
 * 
 */
public final class DialogRequestHelper {

	protected Context context;

	protected Dialog dialog;

	/**
	 * Obtained once in the constructor and used for every request this helper sends.
	 */
	private TaskExecutor requestQueue;

	private boolean showProgress;

	boolean showErrorToast;

	/**
	 * Reset to true by DialogMessageHandler on each result and cleared when a toast was already
	 * shown, so showToast does not repeat it.
	 */
	boolean toastEnabled = true;

	/**
	 * 构造方法
	 * 
	 * @param context
	 *            Activity的Context，用于弹出Toast和进度Dialog
	 * @param showErrorToast
	 *            如果出现错误信息，是否自动弹出Toast提示
	 * @param showProgress
	 *            是否显示进度框
	 */

	public DialogRequestHelper(Context context, boolean showErrorToast,
			boolean showProgress) {
		this.context = context;
		this.showErrorToast = showErrorToast;
		this.showProgress = showProgress;
		requestQueue = TaskExecutor.getInstance();
	}

	protected final void dismissDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/**
	 * 发送网络请求。<br>
	 * 若需要显示进度，在调用该方法的时候，会先显示一个进度Dialog。<br>
	 * 发送请求之后，当请求完毕，会在 UI 线程中回调 RequestCallback 中的方法，传递结果。
	 * 
	 * @param request
	 *            请求参数
	 * @param callback
	 *            请求完毕后的回调接口
	 */
	public final void request(RequestPacket request,
			@SuppressWarnings("rawtypes") RequestCallback callback) {
		// 显示进度
		if (showProgress) {
			// The dialog is created on the first request and then reused, so overlapping requests
			// share one dialog.
			if (dialog == null) {
				dialog = AppUtil.createLoadingDialog(context, "正在加载...");
			}
			dialog.setCanceledOnTouchOutside(false);
			if (!dialog.isShowing()) {
				dialog.show();
			}
		}

		// A Handler built this way binds to the calling thread's Looper, so request() must run on
		// a thread that has one, normally the UI thread.
		DialogMessageHandler handler = new DialogMessageHandler(this, context,
				callback);

		DialogLoadTask<RequestPacket> task = new DialogLoadTask<RequestPacket>(
				this, context, request, handler);
		requestQueue.execute(task);
	}

	/**
	 * 弹出一个Toast，显示给定内容
	 * 
	 * @param content
	 *            要显示的内容
	 */
	public final void showToast(String content) {
		if (toastEnabled) {
			Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
		}
	}
}
