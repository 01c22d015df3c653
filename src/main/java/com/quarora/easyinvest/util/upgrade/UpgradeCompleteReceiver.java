/*
 * On every broadcast it receives, it creates a CancelUpgradeNotification and calls run() directly,
 * without checking the intent's action.
 */
package com.quarora.easyinvest.util.upgrade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 升级包下载完成后取消通知栏提示
 */
final class UpgradeCompleteReceiver extends BroadcastReceiver
{
  @Override
  public final void onReceive(Context context, Intent intent)
  {
    new CancelUpgradeNotification(this, context).run();
  }
}
