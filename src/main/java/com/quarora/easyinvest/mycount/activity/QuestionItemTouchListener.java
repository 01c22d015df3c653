/*
 * Records which answer field was touched last, so the adapter can give it the focus again when
 * rows are rebuilt.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.MotionEvent;
import android.view.View;

final class QuestionItemTouchListener
  implements View.OnTouchListener
{
  final QuestionAdapter adapter;
  private final int position;

  QuestionItemTouchListener(QuestionAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    if (event.getAction() == MotionEvent.ACTION_UP)
      this.adapter.focusedPosition = this.position;
    // Not consuming the touch lets the field still take focus and handle the touch.
    return false;
  }
}
