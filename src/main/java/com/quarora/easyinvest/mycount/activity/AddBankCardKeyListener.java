/*
 * Sets the add-card activity's busy flag to true on delete-key events and false on any other key
 * event from the watched view.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.KeyEvent;
import android.view.View;

final class AddBankCardKeyListener
  implements View.OnKeyListener
{
  final AddBankCardActivity activity;

  AddBankCardKeyListener(AddBankCardActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent event)
  {
    // 67 is the delete key
    if (keyCode == 67)
      this.activity.busy = true;
    else
      this.activity.busy = false;
    // Returning false leaves the event unconsumed, so the view still handles the key itself.
    return false;
  }
}
