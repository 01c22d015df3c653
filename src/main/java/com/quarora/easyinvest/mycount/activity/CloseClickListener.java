/*
 * Closes the web screen on click, first finishing it and then playing the exit animation.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;

import com.quarora.easyinvest.util.AppUtil;

final class CloseClickListener
  implements View.OnClickListener
{
  final CommonWebActivity activity;

  CloseClickListener(CommonWebActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.finish();
    AppUtil.playExitAnimation(this.activity);
  }
}
