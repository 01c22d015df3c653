/*
 * Callback that LoadingViewHelper invokes when its failure view is tapped.
 */
package com.quarora.easyinvest;

public interface RetryListener {
	public abstract void onRetry();
}
