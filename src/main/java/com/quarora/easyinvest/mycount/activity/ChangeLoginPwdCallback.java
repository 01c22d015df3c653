/*
 * Handles the server reply to a login password change. Result "0" shows a success toast, closes
 * the screen and stores the new password locally; any other result shows the server's message, and
 * a failed request shows a generic failure toast.
 */
package com.quarora.easyinvest.mycount.activity;

import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ChangePwdRes;
import com.quarora.easyinvest.util.AppUtil;

final class ChangeLoginPwdCallback
  implements ActivityCallback
{
  final ChangeLoginPwdActivity activity;

  ChangeLoginPwdCallback(ChangeLoginPwdActivity activity)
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
        Toast.makeText(this.activity.appContext, "修改成功", Toast.LENGTH_SHORT).show();
        AppUtil.playExitAnimation(this.activity);
        this.activity.finish();
        // savePassword runs on this thread, not as a Runnable; the new password is read from the
        // field after finish() has been called.
        new PasswordSaveTask(this.activity, this.activity.getApplicationContext(), this.activity.newPasswordView.getText().toString().trim()).savePassword();
      }
      else
      {
        Toast.makeText(this.activity.getApplicationContext(), "修改失败 ," + res.getResult_msg(), Toast.LENGTH_SHORT).show();
      }
    }
    else
      this.activity.showToast("修改失败");
  }
}
