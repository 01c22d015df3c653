/*
 * Declares a single no-argument reload() operation for implementing classes.
 */
package com.quarora.easyinvest.mycount.activity.investment;

public abstract interface DistributeRefreshable {
	public abstract void reload();
}
