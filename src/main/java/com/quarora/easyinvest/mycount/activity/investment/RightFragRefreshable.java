/*
 * Declares one no-argument refresh() method for implementing classes to provide.
 */
package com.quarora.easyinvest.mycount.activity.investment;

public abstract interface RightFragRefreshable {
	public abstract void refresh();
}
