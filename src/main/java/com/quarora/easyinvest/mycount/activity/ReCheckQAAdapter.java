/*
 * Lists the chosen security questions with their answers for review. Each question is numbered
 * from 1, and its answer text is taken from the activity's secretAnswers map using the question
 * item as the key.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.mycount.bean.QuestionItem;

final class ReCheckQAAdapter extends BaseListAdapter<QuestionItem> {
    final ReCheckQAActivity activity;

    ReCheckQAAdapter(ReCheckQAActivity activity) {
        this.activity = activity;
    }

    @Override
    public final View getView(int position, View v, ViewGroup parent) {
        // A new row is inflated on every call; the recycled view v is not reused.
        View view = View.inflate(activity, R.layout.answer_item, null);
        TextView questionView = (TextView) view.findViewById(R.id.tv_q1);
        TextView answerView = (TextView) view.findViewById(R.id.tv_a1);
        QuestionItem item = dataList.get(position);
        // Position 0 is labelled as question 1, position 1 as question 2, and so on.
        String question = "问题"+ (position+1) + ": "+item.getSecret_name();
        questionView.setText(question);
        String answer = activity.secretAnswers.get(item);
        answerView.setText(answer);
        return view;
    }
}
