/*
 * Long-click listener that returns false, telling Android the event was not consumed, so the
 * view's own long-press handling still runs.
 */
package com.quarora.easyinvest.mycount;

import android.view.View;

/**
 * 不处理默认的长按事件
 * 
 * @Title: NoOpLongClickListener
 * 
 */
final class NoOpLongClickListener implements View.OnLongClickListener {
    final MycountFragment fragment;

    NoOpLongClickListener(MycountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
