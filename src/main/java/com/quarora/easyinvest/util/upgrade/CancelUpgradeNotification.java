/*
 * A Runnable that cancels the notification with id 101 through the NotificationManager of the
 * context given at construction; the receiver is only stored.
 */
package com.quarora.easyinvest.util.upgrade;

import android.app.NotificationManager;
import android.content.Context;

final class CancelUpgradeNotification implements Runnable
{
  private final Context context;
  final UpgradeCompleteReceiver receiver;

  CancelUpgradeNotification(UpgradeCompleteReceiver receiver, Context context)
  {
    this.receiver = receiver;
    this.context = context;
  }

  @Override
  public final void run()
  {
    ((NotificationManager)this.context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(101);
  }
}
