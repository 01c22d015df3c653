/*
 * Applies a choice from the bank type dialog: the chosen index marks the adapter, becomes
 * bankTypeIndex and picks the bankTypes label shown in typeText, then the dialog closes.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.DialogInterface;

final class ChoiceClickListener implements DialogInterface.OnClickListener {
    final BankCardFrag fragment;

    ChoiceClickListener(BankCardFrag frag) {
        fragment = frag;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (fragment.bankTypeAdapter != null) {
            fragment.bankTypeAdapter.setSelectedPosition(which);
        }
        fragment.bankTypeIndex = which;
        fragment.typeText.setText(fragment.bankTypes[which]);

        dialog.dismiss();
    }
}
