/*
 * Connects the project list's loading lifecycle to YybFragment. Refresh start shows the fragment's
 * loading view, finish hides it, and failure shows the failed view. hasMore returns false,
 * reporting that there is never a further page.
 */
package com.quarora.easyinvest.invest;

import android.content.Context;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.invest.bean.ResponseWybList;

final class WybListLoader extends ListDataLoader<ResponseWybList> {
    final YybFragment fragment;
    
    WybListLoader(YybFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }
    
    @Override
    public void onRefreshStart() {
        fragment.showLoading();
    }
    
    @Override
    public void onLoadFinished() {
        fragment.hideLoadingView();
    }
    
    @Override
    public boolean hasMore() {
        return false;
    }
    
    @Override
    public void onLoadFailed() {
        fragment.showLoadFailed();
    }
}
