/*
 * Links list loading on the security-question screen to the activity's view states. A starting
 * refresh shows loading, a finished load shows the content, and a failure shows the failure view.
 * hasMore returns whatever the activity's requireLogin returns.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Context;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.ResponseGetQuests;

final class SecretQALoader extends ListDataLoader<ResponseGetQuests> {
    final SecretQAActivity activity;

    SecretQALoader(SecretQAActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onRefreshStart() {
        activity.showLoading();
    }

    @Override
    public final void onLoadFinished() {
        activity.showContent();
    }

    @Override
    public final boolean hasMore() {
        return activity.requireLogin();
    }

    @Override
    public final void onLoadFailed() {
        activity.showLoadFailed();
    }
}
