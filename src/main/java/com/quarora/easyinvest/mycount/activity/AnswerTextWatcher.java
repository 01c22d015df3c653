/*
 * Text watcher that copies each edit of one answer field into the check activity's answers map,
 * keyed by the question the field belongs to.
 */
package com.quarora.easyinvest.mycount.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarora.easyinvest.mycount.bean.QuestionItem;

final class AnswerTextWatcher
  implements TextWatcher
{
  final CheckQAActivity activity;
  private QuestionItem item;

  public AnswerTextWatcher(CheckQAActivity activity, QuestionItem item)
  {
    this.activity = activity;
    this.item = item;
  }

  @Override
  public final void afterTextChanged(Editable editable)
  {
    // The text is trimmed before storing, so whitespace-only input is saved as an empty string,
    // and QuestionAdapter then does not restore it when it rebuilds the row.
    String answer = editable.toString().trim();
    this.activity.answers.put(this.item, answer);
  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after)
  {
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count)
  {
  }
}
