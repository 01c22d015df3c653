/*
 * Handler for MycountFragment that reacts only to code 210 by reloading the user info; it ignores
 * every other code.
 */
package com.quarora.easyinvest.mycount;

import android.os.Handler;
import android.os.Message;

/**
 * 我的账户Handler.
 * 
 * @ClassName: MycountMessageHandler
 * 
 */
final class MycountMessageHandler extends Handler {
    final MycountFragment fragment;

    MycountMessageHandler(MycountFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
        case 210:
            // 重新加载用户信息
            MycountFragment.loadUserInfo(fragment);
            break;

        default:
            break;
        }
    }
}
