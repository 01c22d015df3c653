/*
 * Refreshes the activity's list fragment, then moves its view pager to the page at index 1, the
 * second page.
 */
package com.quarora.easyinvest.mycount.activity.investment;

final class AutoTenderRefresher implements Refreshable {
    private final AutoTenderActivity activity;

    AutoTenderRefresher(AutoTenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void refresh() {
        activity.listFragment.refresh();
        activity.viewPager.setCurrentItem(1);
    }
}
