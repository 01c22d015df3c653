/*
 * Click listener that only dismisses the dialog passed in, which the upgrade dialog uses for its
 * cancel button.
 */
package com.quarora.easyinvest.util.upgrade;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener
  implements View.OnClickListener
{
  private final Dialog dialog;
  final UpgradeManager manager;

  DismissClickListener(UpgradeManager manager, Dialog dialog)
  {
    this.manager = manager;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    this.dialog.dismiss();
  }
}
