/*
 * One-method hook for reloading data. TenderSettingCallback calls it after a successful save.
 */
package com.quarora.easyinvest.mycount.activity.investment;

public interface Refreshable {
	void refresh();
}
