/*
 * Runnable that, when run, calls reload() on the distribute fragment's listener field.
 */
package com.quarora.easyinvest.mycount.activity.investment;

final class DistributeRefreshRunnable implements Runnable {
	final DistributeFrag frag;

	DistributeRefreshRunnable(DistributeFrag distributeFrag) {
		this.frag = distributeFrag;
	}

	@Override
	public void run() {
		frag.listener.reload();
	}
}
