/*
 * Keeps the activity's answers map in step with one answer field: after every edit, the field's
 * trimmed text is stored under this watcher's question item, replacing any earlier entry. The
 * before and on-change hooks do nothing.
 */
package com.quarora.easyinvest.mycount.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.quarora.easyinvest.mycount.bean.QuestionItem;

/**
 * 答案编辑框监听器
 */
final class AnswerTextWatcher2 implements TextWatcher{
    final SecretQAActivity activity;
    private EditText editText;
    private QuestionItem item;

    public AnswerTextWatcher2(SecretQAActivity activity, EditText editText, QuestionItem item) {
        this.activity = activity;
        this.editText = editText;
        this.item = item;
    }
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The text is read from the field held at construction, not from s, and trimmed, so typing
        // "  abc " stores "abc".
        final String s1 = editText.getText().toString().trim();
        activity.answers.put(item, s1);
    }
}
