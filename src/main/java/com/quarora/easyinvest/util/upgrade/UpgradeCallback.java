/*
 * Handles the server's upgrade reply for UpgradeManager by writing straight into its
 * package-private fields. A missing or failed reply can only show an error toast. The isforce code
 * "0" means no update. Any other code first needs a server version above the local version code.
 * Codes "1" and "2" then show a cancelable dialog, and "5" shows one without a cancel button. An
 * unknown code is handled as no update. The manager's handler gets message 1 when there is no
 * update and 0 when a new version is found.
 */
package com.quarora.easyinvest.util.upgrade;

import com.quarora.easyinvest.base.RequestCallback;
import com.quarora.easyinvest.more.bean.UpdateRes;
import com.quarora.easyinvest.util.AppInfoUtil;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.util.Logger;

final class UpgradeCallback
  implements RequestCallback<UpdateRes>
{
  final UpgradeManager manager;

  UpgradeCallback(UpgradeManager manager)
  {
    this.manager = manager;
  }

  @Override
public final void onResult(UpdateRes result, boolean flag)
  {
    if ((flag) && (result != null))
    {
      this.manager.updateInfo = result;
      // A successful reply blocks further checks, and only the "5" branch turns them back on
      // below.
      this.manager.canRequest = false;
	    if ("0".equals(result.getIsforce()))
	    {
	      Logger.logDebug("UpgradeManager", "no update");
	      if (this.manager.handler != null) {
	        this.manager.handler.sendEmptyMessage(1);
	      }
	      this.manager.saveNewVersionFlag(false);
	    }
	    else if (AppInfoUtil.getVersionCode(this.manager.context) >= AppUtil.parseVersionCode(result.getVersion()))
	    {
	      // Reached when the local version code is at least the server's, for example local 12
	      // against server 12. No dialog is shown, and the saved new-version flag is left
	      // unchanged.
	      Logger.logDebug("UpgradeManager", "version code local " + 
	        AppInfoUtil.getVersionCode(this.manager.context) + "is no equal to server " + 
	        result.getVersion());
	      if (this.manager.handler != null)
	        this.manager.handler.sendEmptyMessage(1);
	    }
	    else {
	      // The server version is newer, for example local 11 against server 12. The flag is saved
	      // before the isforce code picks the dialog.
	      this.manager.saveNewVersionFlag(true);
	      if (this.manager.handler != null) {
	        this.manager.handler.sendEmptyMessage(0);
	      }

	      this.manager.forceMode = false;
	      if ("1".equals(result.getIsforce()))
	      {
	        this.manager.dialog = this.manager.showUpgradeDialog(
	          new UpgradeClickListener(this.manager, this.manager.context), 
	          false,
	          UpgradeUtils.isDownloading(), 
	          result.getContent());
	      }
	      else
	      {
			if ("2".equals(result.getIsforce())) {
				this.manager.dialog = this.manager.showUpgradeDialog(new UpgradeClickListener(
						this.manager, this.manager.context), false,
						UpgradeUtils.isDownloading(), result.getContent());
			} else if ("5".equals(result.getIsforce())) {
				// forceMode is set before the dialog is built so later checks of the manager see
				// it.
				this.manager.forceMode = true;
				this.manager.dialog = this.manager.showUpgradeDialog(
						new UpgradeClickListener(this.manager,
								this.manager.context), true, UpgradeUtils.isDownloading(),
	          result.getContent());
	        this.manager.dialog.setCanceledOnTouchOutside(false);
	        // Because forceMode is true here, canRequest becomes true again and checkUpgrade can
	        // ask the server again.
	        this.manager.canRequest = this.manager.forceMode; 
			} else {
				// An isforce code other than 0, 1, 2 or 5 falls here, even when the version is
				// newer.
				if (this.manager.handler != null)
					this.manager.handler.sendEmptyMessage(1);
				this.manager.saveNewVersionFlag(false);
			}
		      }
        }
      }
	    else
	    {
	      Logger.logDebug("UpgradeManager", "get upgrade error!! getDataSuccess " + flag);
	      if ((this.manager.showErrorToast) && 
	        (this.manager.loader != null))
	      {
	    	this.manager.loader.showToast(
	                "请求失败，请稍后再试");
	      }
	    }
  }

  @Override
  public final boolean shouldRetry()
  {
    return false;
  }
}
