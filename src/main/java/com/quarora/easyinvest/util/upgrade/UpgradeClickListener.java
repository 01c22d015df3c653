/*
 * Handles a tap on the upgrade dialog's confirm button. It resets the manager's request state,
 * dismisses its dialog if one exists, and opens the update URL for the version given in the
 * manager's update info.
 */
package com.quarora.easyinvest.util.upgrade;

import android.content.Context;
import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

public final class UpgradeClickListener implements android.view.View.OnClickListener
{

    Context context;
    final UpgradeManager dialog;


    public UpgradeClickListener(UpgradeManager upgradeManager, Context context1)
    {
        super();
        dialog = upgradeManager;
        context = context1;
    }

    @Override
	public final void onClick(View view)
    {
        // The request state is reset before anything else, so it happens even when no update info
        // is present.
        UpgradeManager.resetCanRequest(dialog);
        if(dialog.dialog != null)
        {
            dialog.dialog.dismiss();
        }
        if(dialog.updateInfo != null)
        {
            Context context1 = context;
            String s = dialog.updateInfo.getUrl();
            AppUtil.toInt(dialog.updateInfo.getFilesize());
            // The version string is converted to an int with AppUtil.toInt and passed along with
            // the download URL.
            UpgradeUtils.openUpdateUrl(context1, s, AppUtil.toInt(dialog.updateInfo.getVersion()));
        }
    }

}
