/*
 * Click handler for the delete dialog's confirm action: closes the dialog if it is still set, then
 * asks the activity to delete the card at the stored position.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;

import com.quarora.easyinvest.mycount.bean.Bank;

final class BankCardDialogClickListener
  implements View.OnClickListener
{
  final BankCardsActivity activity;
  private final int position;

  BankCardDialogClickListener(BankCardsActivity activity, int position)
  {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.activity.deleteDialog != null)
      this.activity.deleteDialog.dismiss();
    // The position is looked up in bankList when the click happens, not when the listener was
    // made.
    BankCardsActivity.deleteBank(this.activity, this.activity.bankList.get(this.position));
  }
}
