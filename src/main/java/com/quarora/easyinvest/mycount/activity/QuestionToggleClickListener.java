/*
 * Toggles one security question when its row is tapped. The activity's toggleQuestion decides
 * whether the change is allowed, and only then does the checkbox flip and the answer area show or
 * hide to match. The row's layout, checkbox and item are fixed at construction.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.quarora.easyinvest.mycount.bean.QuestionItem;

final class QuestionToggleClickListener implements View.OnClickListener{
    final SecretQAActivity activity;
    private LinearLayout layout;
    private CheckBox checkBox;
    private QuestionItem item;

    public QuestionToggleClickListener(SecretQAActivity secretQAActivity, LinearLayout answerLayout, CheckBox checkBox, QuestionItem item) {
        activity = secretQAActivity;
        this.layout = answerLayout;
        this.checkBox = checkBox;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The checkbox and answer field flip only when toggleQuestion returns true for the current
        // checked state and item.
        if (activity.toggleQuestion(checkBox.isChecked(), item)) {
            // A checked row becomes unchecked and its answer area goes GONE, freeing its space. An
            // unchecked row goes the other way.
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
                layout.setVisibility(View.GONE);
            } else {
                checkBox.setChecked(true);
                layout.setVisibility(View.VISIBLE);
            }
        }
    }
}
