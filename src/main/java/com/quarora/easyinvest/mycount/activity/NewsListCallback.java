/*
 * Connects the paged message-list loader to NewsActivity: it shows the loading, content and
 * failure states, shows the manage button once a page arrives and hides it when the list is empty.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Context;
import android.view.View;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.NewsDataRes;

final class NewsListCallback extends ListDataLoader<NewsDataRes> {
    final NewsActivity activity;

    NewsListCallback(NewsActivity newsactivity, Context context) {
        super(context);
        activity = newsactivity;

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
        // Whether more pages exist is taken from activity.requireLogin(), not from the loaded
        // data.
        return activity.requireLogin();
    }

    @Override
    public final void onLoadFailed() {
        activity.showLoadFailed();
    }

    @Override
    public final void onPageLoaded() {
        if (!activity.manageButton.isShown())
            activity.manageButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onEmpty() {
        if (activity.manageButton.isShown())
            activity.manageButton.setVisibility(View.INVISIBLE);
    }

}
