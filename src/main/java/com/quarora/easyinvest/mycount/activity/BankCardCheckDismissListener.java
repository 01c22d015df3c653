/*
 * Dismiss listener that hides a card row's check mark when its dialog closes, unless the row
 * carries the "del" tag that is set when delete is chosen from the card menu.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.DialogInterface;
import android.view.View;

import com.quarora.easyinvest.R;

final class BankCardCheckDismissListener
  implements DialogInterface.OnDismissListener
{
  final BankCardItemClickListener2 menuHandler;
  private final View itemView;

  BankCardCheckDismissListener(BankCardItemClickListener2 menuHandler, View itemView)
  {
    this.menuHandler = menuHandler;
    this.itemView = itemView;
  }

  @Override
  public final void onDismiss(DialogInterface dialog)
  {
    if (!"del".equals(this.itemView.getTag(R.id.bankcards_del)))
      this.itemView.findViewById(R.id.bankcard_iv_check).setVisibility(View.GONE);
  }
}
