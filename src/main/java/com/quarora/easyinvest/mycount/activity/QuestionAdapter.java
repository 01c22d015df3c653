/*
 * Adapter for the security questions: each row shows a numbered question and a field for its
 * answer. Answers are kept in the activity's answers map, so a rebuilt row gets back what was
 * typed. The focused position, set by the touch listener, gives the focus back to the field
 * touched last.
 */
package com.quarora.easyinvest.mycount.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.mycount.bean.QuestionItem;

final class QuestionAdapter extends BaseListAdapter<QuestionItem>
{
  /**
   * -1 means no field has been touched yet.
   */
  int focusedPosition = -1;
  private EditText answerEdit;
  private LinearLayout answerLayout;
  private CheckBox checkBox;
  private TextView questionView;
  final CheckQAActivity activity;

  QuestionAdapter(CheckQAActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    // A new row is inflated on every call, so each watcher is bound to a fresh field and never
    // piles up on a recycled one.
    View itemView = View.inflate(this.activity.appContext, R.layout.question_item, null);
    this.questionView = ((TextView)itemView.findViewById(R.id.tv_question));
    this.answerEdit = ((EditText)itemView.findViewById(R.id.et_a1));
    QuestionItem item = this.dataList.get(position);
    // Numbering starts at one: position 0 shows as question 1.
    this.questionView.setText("问题" + (position + 1) + ": " + item.getSecret_name());
    // The watcher is attached before the saved answer is restored, so the restore writes the same
    // trimmed text back into the map.
    this.answerEdit.addTextChangedListener(new AnswerTextWatcher(this.activity, item));
    this.answerLayout = ((LinearLayout)itemView.findViewById(R.id.ll_a1));
    this.answerLayout.setVisibility(View.VISIBLE);
    this.checkBox = ((CheckBox)itemView.findViewById(R.id.cb1));
    this.checkBox.setVisibility(View.GONE);
    String answer = this.activity.answers.get(item);
    if (!TextUtils.isEmpty(answer))
      this.answerEdit.setText(answer);
    this.answerEdit.setOnTouchListener(new QuestionItemTouchListener(this, position));
    this.answerEdit.clearFocus();
    // give the focus back to the field the user last touched
    if ((this.focusedPosition != -1) && (this.focusedPosition == position))
      this.answerEdit.requestFocus();
    this.answerEdit.setSelection(this.answerEdit.getText().length());
    return itemView;
  }
}
