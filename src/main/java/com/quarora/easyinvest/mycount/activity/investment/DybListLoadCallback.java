/*
 * Routes ListDataLoader callbacks to MyDybListFragment: refresh start shows loading, finish hides
 * the loading view, failure shows the failed state, and hasMore returns whatever the fragment's
 * requireLogin returns.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.content.Context;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.ResponseMyDybList;

final class DybListLoadCallback extends ListDataLoader<ResponseMyDybList> {

    private final MyDybListFragment fragment;

    DybListLoadCallback(MyDybListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onRefreshStart() {
        fragment.showLoading();
    }

    @Override
    public final void onLoadFinished() {
        fragment.hideLoadingView();
    }

    /**
     * Called on a 3001 reply: the fragment asks for login.
     */
    @Override
    public final boolean hasMore() {
        // Returns requireLogin's result unchanged, so whatever the loader does with hasMore
        // depends only on the fragment.
        return fragment.requireLogin();
    }

    @Override
    public final void onLoadFailed() {
        fragment.showLoadFailed();
    }
}
