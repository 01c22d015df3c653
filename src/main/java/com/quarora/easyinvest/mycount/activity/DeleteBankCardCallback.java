/*
 * Handles the server reply to deleting a bank card. On result "0" it removes the card from the
 * shown list and refreshes the adapter. Other results show the server message, and a failed
 * request or a missing reply shows a retry toast.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.Bank;
import com.quarora.easyinvest.mycount.bean.ResultRes;

final class DeleteBankCardCallback
  implements ActivityCallback
{
  final BankCardsActivity activity;
  private final Bank bank;

  DeleteBankCardCallback(BankCardsActivity activity, Bank bank)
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
        Toast.makeText(this.activity.getApplicationContext(), "银行卡删除成功", Toast.LENGTH_SHORT).show();
        // remove(Object) drops the first entry equal to the card; if none matches, the list is
        // unchanged but the adapter is still refreshed.
        this.activity.bankList.remove(this.bank);
        if (this.activity.adapter != null)
          this.activity.adapter.notifyDataSetChanged();
        // with no cards left the user has no default card any more
        if ((this.activity.bankList.size() != 0) || (MyApplication.getInstance().getUserInfo() == null))
          return;
        MyApplication.getInstance().getUserInfo().setDefault_bankcard("0");
      }
      else
      {
        Toast.makeText(this.activity.getApplicationContext(), res.getResult_msg(), Toast.LENGTH_SHORT).show();
      }
    }
    else
    {
      this.activity.showToast("银行卡删除失败,请稍后再试");
    }
  }
}
