/*
 * Dismiss listener for the delete dialog: closing it in any way hides the check mark of the card
 * row it was created for.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.DialogInterface;
import android.view.View;

import com.quarora.easyinvest.R;

final class BankCardDeleteDismissListener
  implements DialogInterface.OnDismissListener
{
  final BankCardItemClickListener clickListener;
  private final View itemView;

  BankCardDeleteDismissListener(BankCardItemClickListener clickListener, View itemView)
  {
    this.clickListener = clickListener;
    this.itemView = itemView;
  }

  @Override
  public final void onDismiss(DialogInterface dialog)
  {
    this.itemView.findViewById(R.id.bankcard_iv_check).setVisibility(View.GONE);
  }
}
