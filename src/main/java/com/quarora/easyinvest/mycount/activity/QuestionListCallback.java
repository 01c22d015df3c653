/*
 * Maps the question list loader's stages onto the check activity's screen states: loading when a
 * refresh starts, content when it finishes, and the failure view when it fails.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Context;

import com.quarora.easyinvest.base.ListDataLoader;
import com.quarora.easyinvest.mycount.bean.ResponseGetQuests;

final class QuestionListCallback extends ListDataLoader<ResponseGetQuests>
{
  final CheckQAActivity activity;

  QuestionListCallback(CheckQAActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }

  @Override
  public final boolean hasMore()
  {
    return this.activity.requireLogin();
  }

  @Override
  public final void onLoadFailed()
  {
    this.activity.showLoadFailed();
  }

  @Override
  public final void onLoadFinished()
  {
    this.activity.showContent();
  }

  @Override
  public final void onRefreshStart()
  {
    this.activity.showLoading();
  }
}
