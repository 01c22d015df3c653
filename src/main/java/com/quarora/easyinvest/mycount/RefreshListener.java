/*
 * Pull-to-refresh handler for MycountFragment that calls resetUserInfoLoad and then loadUserInfo,
 * in that order.
 */
package com.quarora.easyinvest.mycount;

import com.quarora.easyinvest.view.pulltorefresh.OnRefreshListener;

/**
 * 刷新的监听
 * 
 * @ClassName: RefreshListener
 * 
 */
final class RefreshListener implements OnRefreshListener {
    final MycountFragment fragment;

    RefreshListener(MycountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        MycountFragment.resetUserInfoLoad(fragment);
        MycountFragment.loadUserInfo(fragment);
    }
}
