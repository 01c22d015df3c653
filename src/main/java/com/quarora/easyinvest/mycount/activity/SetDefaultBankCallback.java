/*
 * Handles the server reply to making a card the default. Result "0" confirms and reorders the
 * shown list; other results show the server message, and a failed request or a missing reply shows
 * a failure toast.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.Bank;
import com.quarora.easyinvest.mycount.bean.ResultRes;

final class SetDefaultBankCallback
  implements ActivityCallback
{
  final BankCardsActivity activity;
  private final Bank bank;

  SetDefaultBankCallback(BankCardsActivity activity, Bank bank)
  {
    this.activity = activity;
    this.bank = bank;
  }

  @Override
  public final void onResult(Object result, boolean success, int code)
  {
    ResultRes res = (ResultRes)result;
    if ((success) && (res != null))
    {
      if ("0".equals(res.getResult()))
      {
        Toast.makeText(this.activity.getApplicationContext(), "默认银行卡设置成功 ", Toast.LENGTH_SHORT).show();
        // the new default card moves to the top of the list
        if (this.activity.bankList.remove(this.bank))
        {
          this.activity.bankList.add(0, this.bank);
          if (this.activity.adapter != null)
            this.activity.adapter.notifyDataSetChanged();
        }
      }
      else
      {
        Toast.makeText(this.activity.getApplicationContext(), "默认银行卡设置失败" + res.getResult_msg(), Toast.LENGTH_SHORT).show();
      }
    }
    else
    {
      this.activity.showToast("默认银行卡设置失败");
    }
  }
}
