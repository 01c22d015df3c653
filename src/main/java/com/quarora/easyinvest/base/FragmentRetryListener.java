/*
 * Click listener that forwards every click to the fragment's onReloadHook, so the fragment decides
 * how to reload.
 */
package com.quarora.easyinvest.base;

import android.view.View;

final class FragmentRetryListener implements View.OnClickListener {
    final BaseFragment fragment;

    FragmentRetryListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.onReloadHook();
    }
}
