/*
 * Shows download progress in a notification and starts installing the package when the download
 * completes; it reads and changes state held by the UpgradeService it was built with. A message
 * with what 1 carries a percent in arg1 and updates the progress bar in notification 100. When the
 * downloaded size equals the total size, it swaps that notification for one with id 101 that opens
 * the package installer, then stops the service. A message with what 2, or any exception while
 * handling what 1, shows the service's error notification and stops the service.
 */
package com.quarora.easyinvest.util.upgrade;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.quarora.easyinvest.R;

final class DownloadProgressHandler extends Handler
{

    /**
     * The service whose notification, sizes, file and context every message reads, and which is
     * stopped on completion or failure.
     */
    final UpgradeService service;

    DownloadProgressHandler(UpgradeService upgradeService)
    {
        super();
        service = upgradeService;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // The sizes are logged for every message, whatever its type.
        Log.d("UpdateService", (new StringBuilder("count= ")).append(service.downloadedSize).append(" fileTotalSize= ").append(service.totalSize).toString());
        switch (message.what)
        {
        case 1:
            try
            {
                // A value of 0 sets no default effects, so repeated progress updates stay silent.
                service.notification.defaults = 0;
                service.notification.contentView.setViewVisibility(R.id.upgrade_pb, 0);
                // The bar's maximum is 100, so arg1 is read as a percent; for example, arg1 = 40
                // fills the bar to 40 of 100.
                service.notification.contentView.setProgressBar(R.id.upgrade_pb, 100, message.arg1, false);
                service.notification.contentView.setTextViewText(R.id.upgrade_dowloadStatue,
                        service.context.getResources().getString(R.string.download_percent, Integer.valueOf(message.arg1)));
                // The progress notification is only posted while the static download flag is set.
                if(UpgradeService.isDownloading)
                {
                    service.notificationManager.notify(100, service.notification);
                }
                // The isInstalling guard lets only the first message that sees equal sizes start
                // the install; later messages with the same sizes skip this block.
                if(service.downloadedSize == service.totalSize && !UpgradeService.isInstalling)
                {
                    service.notificationManager.cancel(100);
                    service.notification.contentView.setTextViewText(R.id.upgrade_dowloadStatue, service.context.getResources().getString(R.string.download_finish_comfirm));
                    UpgradeService.isDownloading = false;
                    // The flags are switched before the installer opens, so progress messages that
                    // arrive afterwards cannot open it a second time.
                    UpgradeService.isInstalling = true;
                    // open the downloaded package in the installer
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setFlags(0x10000000);
                    intent.setDataAndType(Uri.fromFile(service.upgradeFile), "application/vnd.android.package-archive");
                    // Tapping notification 101 later sends the same view intent for the downloaded
                    // file.
                    service.notification.contentIntent = PendingIntent.getActivity(service.context, 0, intent, 0);
                    service.notificationManager.notify(101, service.notification);
                    service.startActivity(intent);
                    service.stopSelf();
                }
            }
            catch(Exception exception)
            {
                // Both flags are reset so that a later download can run; the null check guards the
                // cancel when the manager was never set.
                Log.e("UpdateService", "download progress handling failed", exception);
                UpgradeService.isDownloading = false;
                UpgradeService.isInstalling = false;
                if(service.notificationManager != null)
                {
                    service.notificationManager.cancel(100);
                }
                service.showErrorNotification();
                service.stopSelf();
            }
            break;
        // Failure message: only the error notification is shown and the service stops, with no
        // flag changes here.
        case 2:
            service.showErrorNotification();
            service.stopSelf();
            break;
        default:
            break;
        }
        super.handleMessage(message);
    }
}
