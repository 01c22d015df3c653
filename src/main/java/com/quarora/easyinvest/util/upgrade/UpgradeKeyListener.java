/*
 * Key listener for the upgrade dialog shown without a cancel button. On back it closes the dialog,
 * brings MainActivity to the front and broadcasts the kill-app action.
 */
package com.quarora.easyinvest.util.upgrade;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.quarora.easyinvest.MainActivity;

final class UpgradeKeyListener
  implements DialogInterface.OnKeyListener
{
  final UpgradeManager manager;

  UpgradeKeyListener(UpgradeManager manager)
  {
    this.manager = manager;
  }

  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
  {
    // 4 is KeyEvent.KEYCODE_BACK.
    if (keyCode == 4)
    {
      dialog.dismiss();

      Intent startMainIntent = new Intent(this.manager.context, MainActivity.class);
      // FLAG_ACTIVITY_CLEAR_TOP finishes activities stacked above an existing MainActivity instead
      // of adding another.
      startMainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      this.manager.context.startActivity(startMainIntent);

      Intent actvityBroadCast = new Intent(MainActivity.KILL_APP_ACTION);
      this.manager.context.sendBroadcast(actvityBroadCast);
    }

    // Returning false leaves every key unconsumed, so the dialog's default key handling still
    // runs.
    return false;
  }
}
