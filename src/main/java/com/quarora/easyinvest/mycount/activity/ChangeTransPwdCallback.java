/*
 * Handles the server reply to setting the transaction password. On result "0" it updates the
 * cached user, confirms and closes the screen; otherwise it shows the server message, or a generic
 * failure toast if the request failed.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.Toast;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ChangePwdRes;
import com.quarora.easyinvest.mycount.bean.UserInfo;
import com.quarora.easyinvest.util.AppUtil;

final class ChangeTransPwdCallback
  implements ActivityCallback
{
  final ChangeTransPwdActivity activity;

  ChangeTransPwdCallback(ChangeTransPwdActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onResult(Object result, boolean success, int code)
  {
    ChangePwdRes res = (ChangePwdRes)result;
    if (success)
    {
      if ("0".equals(res.getResult()))
      {
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        // If there is no cached user info, only the toast and the close happen, and no pay_passwd
        // field is changed.
        if (userInfo != null)
          userInfo.setPay_passwd("0");
        Toast.makeText(this.activity.appContext, "设置成功", Toast.LENGTH_SHORT).show();
        AppUtil.playExitAnimation(this.activity);
        this.activity.finish();
      }
      else
      {
        Toast.makeText(this.activity.appContext, res.getResult_msg(), Toast.LENGTH_SHORT).show();
      }
    }
    else
      this.activity.showToast("设置失败");
  }
}
