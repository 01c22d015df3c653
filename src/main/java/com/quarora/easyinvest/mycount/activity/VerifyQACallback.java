/*
 * Handles the server reply to the security answers check. Result "0" either opens the secret
 * question screen or returns RESULT_OK to the caller, depending on the activity's action; result
 * "1" reports wrong answers.
 */
package com.quarora.easyinvest.mycount.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.ResultRes;
import com.quarora.easyinvest.util.AppUtil;

final class VerifyQACallback
  implements ActivityCallback
{
  final CheckQAActivity activity;

  VerifyQACallback(CheckQAActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onResult(Object result, boolean success, int code)
  {
    ResultRes res = (ResultRes)result;
    if (success)
    {
      if (res != null)
      {
        if ("0".equals(res.getResult()))
        {
          Toast.makeText(this.activity.appContext, "验证成功 ", Toast.LENGTH_SHORT).show();
          // Only actions 0 and 1 lead anywhere; with any other value the success toast shows and
          // the screen stays open.
          if (this.activity.action == 0)
          {
            Intent intent = new Intent(this.activity, SecretQAActivity.class);
            this.activity.startActivity(intent);
            AppUtil.playEnterAnimation(this.activity);
            this.activity.finish();
          }
          else if (this.activity.action == 1)
          {
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
            AppUtil.playExitAnimation(this.activity);
          }
        }
        else if ("1".equals(res.getResult()))
        {
          Toast.makeText(this.activity.appContext, "验证失败,请检验答案是否正确 ", Toast.LENGTH_SHORT).show();
        }
      }
      else
      {
        // A successful request with no parsed reply is treated as a failed check.
        Toast.makeText(this.activity.appContext, "验证失败 ", Toast.LENGTH_SHORT).show();
      }
    }
    else
      this.activity.showToast("验证失败,请重试 ");
  }
}
