/*
 * Click handler for logging out of MycountFragment; after a first call with the activity and a
 * fixed key, it leaves all logout work to MycountFragment.logout.
 */
package com.quarora.easyinvest.mycount;

import android.view.View;

/**
 * 注销
 * 
 * @ClassName: LogoutClickListener
 * 
 */
final class LogoutClickListener implements View.OnClickListener {
    final MycountFragment fragment;

    LogoutClickListener(MycountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) { // 退出
        com.b.a.f.a(fragment.getActivity(), "account_exitClick");
        MycountFragment.logout(fragment);
    }
}
