/*
 * Opens the system wireless settings screen for result with request code 1, so the fragment's
 * onActivityResult sees code 1 when the user returns.
 */
package com.quarora.easyinvest.base;

import android.content.Intent;
import android.view.View;

final class FragmentWirelessSettingsListener implements View.OnClickListener {
    final BaseFragment fragment;

    FragmentWirelessSettingsListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.startActivityForResult(new Intent(
                android.provider.Settings.ACTION_WIRELESS_SETTINGS), 1);
    }
}
