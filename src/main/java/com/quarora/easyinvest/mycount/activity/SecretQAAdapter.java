/*
 * Builds the security-question rows, each with a question, a checkbox and an answer field whose
 * text goes into the activity's answers map as it changes. Questions in the activity's
 * selectedQuestions are shown checked, with the answer area visible and any saved answer restored;
 * other questions are unchecked and their answer area is hidden. Touching an answer field records
 * its row, and the next getView call for that row gives the field focus.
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

final class SecretQAAdapter extends BaseListAdapter<QuestionItem> {
    /**
     * These view fields are overwritten on every getView call, so they only refer to the last row
     * built.
     */
    private LinearLayout answerLayout;
    private LinearLayout questionLayout;
    private CheckBox checkBox;
    private EditText answerEdit;
    private TextView questionView;
    final SecretQAActivity activity;
    /**
     * The row whose answer field should take focus; -1 means none.
     */
    int selectedPosition = -1;


    SecretQAAdapter(SecretQAActivity activity) {
        this.activity = activity;
    }

    @Override
    public final View getView(int position, View v, ViewGroup parent) {
        // A fresh row is inflated on each call, so the listeners added below are never stacked
        // onto a recycled field.
        View view = View.inflate(activity.appContext, R.layout.question_item, null);
        questionView = (TextView) view.findViewById(R.id.tv_question);
        answerEdit = (EditText) view.findViewById(R.id.et_a1);
        final QuestionItem item = dataList.get(position);
        questionView.setText(item.getSecret_name());
        answerEdit.addTextChangedListener(new AnswerTextWatcher2(activity, answerEdit, item));

        answerLayout = (LinearLayout) view.findViewById(R.id.ll_a1);
        questionLayout = (LinearLayout) view.findViewById(R.id.ll_q1);
        checkBox = (CheckBox) view.findViewById(R.id.cb1);

        questionLayout.setOnClickListener(new QuestionToggleClickListener(activity, answerLayout, checkBox, item));

        if (activity.selectedQuestions.contains(item)) {
            checkBox.setChecked(true);
            answerLayout.setVisibility(View.VISIBLE);
            final String answer = activity.answers.get(item);
            // Restoring the text fires the watcher added above, which stores the text back into
            // answers, trimmed.
            if (!TextUtils.isEmpty(answer)) {
                answerEdit.setText(answer);
            }
        } else {
            checkBox.setChecked(false);
            answerLayout.setVisibility(View.GONE);
        }

        answerEdit.setOnTouchListener(new EditTouchListener(this, position));

        answerEdit.clearFocus();
        if (selectedPosition != -1 && selectedPosition == position) {
            answerEdit.requestFocus();
        }
        // Puts the cursor after any restored text.
        answerEdit.setSelection(answerEdit.getText().length());

        return view;
    }
}
