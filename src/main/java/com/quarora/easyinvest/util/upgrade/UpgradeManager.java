/*
 * Checks the server for a new app version and shows the upgrade dialog. checkUpgrade sends the
 * request through DialogRequestHelper when canRequest allows it. UpgradeCallback then fills the
 * package-private fields updateInfo, canRequest, forceMode and dialog, and calls back into
 * showUpgradeDialog and saveNewVersionFlag. The optional handler receives the callback's result
 * messages, and loader and showErrorToast let the callback show a failure toast.
 */
package com.quarora.easyinvest.util.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.DialogRequestHelper;
import com.quarora.easyinvest.base.RequestCallback;
import com.quarora.easyinvest.more.bean.UpdateRes;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.PrefStore;
import com.quarora.easyinvest.view.DialogUtils;

public final class UpgradeManager
{
  private final String logTag = "UpgradeManager";
  /**
   * Starts true; after a successful reply it stays false unless the reply forces the upgrade.
   */
  boolean canRequest = true;
  RequestCallback<UpdateRes> callback = new UpgradeCallback(this);
  Context context;
  Dialog dialog;
  boolean forceMode;
  Handler handler;
  DialogRequestHelper loader;
  boolean showErrorToast;
  UpdateRes updateInfo;

  public UpgradeManager(Context context)
  {
    this.context = context;
  }

  public UpgradeManager(Context context, Handler handler) {
    this.context = context;
    this.handler = handler;
  }

  /**
   * With hideCancel true the cancel button is removed and a back press exits the app through
   * UpgradeKeyListener. Without it the cancel button simply dismisses the dialog.
   */
  final Dialog showUpgradeDialog(View.OnClickListener clickListener, boolean hideCancel, boolean isDownloading, String content)
  {
    Dialog dialog = DialogUtils.createDialog(this.context, R.layout.dialog_upgrade);
    TextView okBtn = (TextView)dialog.findViewById(R.id.tv_ok);
    okBtn.setTextColor(this.context.getResources() .getColor(R.color.upgrade_blue));
    TextView cancelBtn = (TextView)dialog.findViewById(R.id.tv_cancle);
    cancelBtn.setTextColor(this.context.getResources()
      .getColor(R.color.gray_line));
    ((TextView)dialog.findViewById(R.id.dialog_title_msg_text)).setText(content);

    cancelBtn.setVisibility(View.VISIBLE);
    if (hideCancel) {
      cancelBtn.setVisibility(View.GONE);
      dialog.setOnKeyListener(new UpgradeKeyListener(this));
    }

    cancelBtn.setOnClickListener(new DismissClickListener(this, dialog));

    // While a download runs, the OK button is disabled and relabelled so a second download cannot
    // be started from here.
    if (isDownloading) {
      okBtn.setEnabled(false);
      okBtn.setClickable(false);
      okBtn.setText("正在下载");
    }

    okBtn.setOnClickListener(clickListener);
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();

    return dialog;
  }

  final void saveNewVersionFlag(boolean flag) {
    PrefStore prefStore = new PrefStore(this.context);

    // Stored under "new_version" in the "mydata" preferences.
    prefStore.putBoolean("new_version", flag);
  }

  /* 强制升级时允许再次请求 */
  static void resetCanRequest(UpgradeManager manager)
  {
    // Ties canRequest to forceMode: only a forced upgrade lets checkUpgrade send another request.
    if (manager.forceMode) {
      manager.canRequest = true;
    } else {
      manager.canRequest = false;
    }
  }

  public final void checkUpgrade(boolean showErrorToast, boolean showProgress)
  {
    // When canRequest is false the call does nothing, including no error toast.
    if (this.canRequest) {
      RequestPacket requestPacket = new RequestPacket<UpdateRes>(
        R.string.upgradeUrl, UpdateRes.class, this.context, null);

      this.loader = new DialogRequestHelper(
        this.context, showErrorToast, showProgress);

      this.loader.request(requestPacket, this.callback);
      this.showErrorToast = showErrorToast;
    }
  }
}
