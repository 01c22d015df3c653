/*
 * Handles the choices of a bank card's popup menu: set as default, edit, or delete. Each click
 * first closes and clears the menu dialog, then acts on the card at the stored position in the
 * activity's bankList.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Intent;
import android.view.View;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.bean.Bank;
import com.quarora.easyinvest.util.AppUtil;

import java.io.Serializable;

final class BankCardItemClickListener
  implements View.OnClickListener
{
  final BankCardItemClickListener2 menuHandler;
  private final int position;
  private final View itemView;

  BankCardItemClickListener(BankCardItemClickListener2 menuHandler, int position, View itemView)
  {
    this.menuHandler = menuHandler;
    this.position = position;
    this.itemView = itemView;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.menuHandler.activity.menuDialog != null)
    {
      this.menuHandler.activity.menuDialog.dismiss();
      // Nulled so the activity no longer sees an open menu.
      this.menuHandler.activity.menuDialog = null;
    }
    switch (view.getId())
    {
    case R.id.bankcards_set_default:
      BankCardsActivity.setDefaultBank(this.menuHandler.activity, this.menuHandler.activity.bankList.get(this.position));
      break;
    case R.id.bankcards_edit:
    {
      Intent intent = new Intent(this.menuHandler.activity, AddBankCardActivity.class);
      // The Bank is passed as a Serializable extra together with the edit action; the result comes
      // back to the activity under request code 252.
      intent.putExtra("bank", (Serializable)this.menuHandler.activity.bankList.get(this.position));
      intent.putExtra("action", AddBankCardActivity.ACTION_EDIT);
      this.menuHandler.activity.startActivityForResult(intent, 252);
      AppUtil.playEnterAnimation(this.menuHandler.activity);
      break;
    }
    case R.id.bankcards_del:
      // marks the item so the menu's dismiss listener leaves the check mark shown
      this.itemView.setTag(R.id.bankcards_del, "del");
      // The new dismiss listener hides this row's check mark once the confirmation dialog closes.
      BankCardsActivity.showDeleteDialog(this.menuHandler.activity, this.position, new BankCardDeleteDismissListener(this, this.itemView));
      break;
    default:
      break;
    }
  }
}
