/*
 * Handles taps in the bank card list: a card row gets its check mark and a menu dialog, while the
 * add-card row opens TradingCenter for the add-bank-card trade, expecting a result.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.TradeType;
import com.quarora.easyinvest.base.TradingCenter;

final class BankCardItemClickListener2 implements AdapterView.OnItemClickListener {
    final BankCardsActivity activity;

    BankCardItemClickListener2(BankCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // Only the row whose view id is bankcard_add_ll takes the add path; every other row is
        // treated as a card at the given position.
        if (view.getId() != R.id.bankcard_add_ll) {
            view.findViewById(R.id.bankcard_iv_check).setVisibility(View.VISIBLE);
            activity.menuDialog = BankCardsActivity
                    .createMenuDialog(activity, new BankCardItemClickListener(this, position, view));
            // The dismiss listener gets the same row view whose check mark was just made visible.
            activity.menuDialog.setOnDismissListener(new BankCardCheckDismissListener(this, view));
        } else {
            Intent intent = new Intent(activity, TradingCenter.class);
            intent.putExtra("trade_type", TradeType.TRADETYPE_ADD_BARDCARD.ordinal());
            activity.startActivityForResult(intent, BankCardsActivity.REQUEST_ADD_BANK);
        }
    }
}
