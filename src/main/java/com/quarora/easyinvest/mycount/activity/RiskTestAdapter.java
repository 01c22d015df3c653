/*
 * Feeds risk-test questions to a list, one RiskTestItemView per row, and binds each row with the
 * answer index the activity has recorded for that position. The activity is set as the answer
 * listener of each new item view, so choices made in a row go back to it.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quarora.easyinvest.mycount.bean.RiskQuestion;
import com.quarora.easyinvest.view.RiskTestItemView;

import java.util.List;

final class RiskTestAdapter extends BaseAdapter {
    final RiskTestActivity activity;
    private Context context;
    private List<RiskQuestion>items;

    public RiskTestAdapter (RiskTestActivity activity, Context context, List items) {
        this.activity = activity;
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getCount() {
        return items.size();
    }


    @Override
    public final Object getItem(int index) {
        return items.get(index);
    }

    @Override
    public final long getItemId(int index) {
        return index;
    }

    @Override
    public final View getView(int index, View convertView, ViewGroup layout) {
        RiskTestItemView itemView = null;
        // A new row creates an item view and stores it as the view's tag. A recycled row fetches
        // its item view from the tag and is only rebound.
        if(convertView == null) {
            itemView = new RiskTestItemView(context);
            convertView = itemView.getView();
            convertView.setTag(itemView);
            itemView.setAnswerListener(activity);
        } else {
            itemView = (RiskTestItemView)convertView.getTag();
        }

        // Checking for null first avoids unboxing a missing answer; a missing answer is passed on
        // as -1, otherwise the stored value is passed.
        int answerIndex = activity.answers.get(index)== null ? -1 : activity.answers.get(index);
        itemView.bindQuestion(items.get(index), answerIndex, index);

        return convertView;
    }
}
