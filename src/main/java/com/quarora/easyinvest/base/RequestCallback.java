package com.quarora.easyinvest.base;

public interface RequestCallback<T> {

	/**
	 * 当网络请求结束，由UI线程回调，更新界面
	 * 
	 * @param result
	 *            请求结果
	 * @param success
	 *            请求是否成功
	 */

	void onResult(T result, boolean success);

	/**
	 * 请求返回码为3001时调用
	 * 
	 * @return true则之后不再弹出Toast提示
	 */
	boolean shouldRetry();

}
