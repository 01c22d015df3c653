/*
 * Builds the rows of NewsActivity's message list. Each row shows a title, message and time; the
 * flag view and title state depend on the item's status; and in delete mode a checkbox is ticked
 * when the item's id is in the activity's selectedIds. Views are cached in a RowViewHolder stored
 * in the row's tag.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.mycount.bean.NewsBean;
import com.quarora.easyinvest.view.Php2JavaTimeTextView;

final class NewsAdapter extends BaseListAdapter<NewsBean> {
    final NewsActivity activity;
    /**
     * Context used to inflate rows, taken from the constructor rather than from the activity
     * field.
     */
    private Context context;

    public NewsAdapter(NewsActivity newsactivity, Context context) {
        super();
        this.activity = newsactivity;
        this.context = context;
    }

    public final View getView(int position, View convertView,
                              ViewGroup viewgroup) {
        RowViewHolder holder;
        if (convertView == null) {
            holder = new RowViewHolder();
            convertView = View.inflate(context, R.layout.news_item, null);
            holder.valueView = (TextView) convertView
                    .findViewById(R.id.news_item_flag);
            holder.titleView = (TextView) convertView
                    .findViewById(R.id.news_item_msgname);
            holder.statusView = (TextView) convertView
                    .findViewById(R.id.news_item_msg);
            holder.timeView = (Php2JavaTimeTextView) convertView
                    .findViewById(R.id.news_item_msgtime);
            holder.checkBox = (CheckBox) convertView
                    .findViewById(R.id.news_item_cb);
            convertView.setTag(holder);
        } else {
            holder = (RowViewHolder) convertView.getTag();
        }
        NewsBean bean = dataList.get(position);
        // Only status "0" shows the flag and enables the title; any other value, null included,
        // hides the flag and disables the title. equals is called on the literal, so a null status
        // does not throw.
        if ("0".equals(bean.getStatue())) {
            holder.valueView.setVisibility(View.VISIBLE);
            holder.titleView.setEnabled(true);
        } else {
            holder.valueView.setVisibility(View.INVISIBLE);
            holder.titleView.setEnabled(false);
        }
        holder.titleView.setText(bean.getTitle());
        holder.timeView.setPhpTime(bean.getS_time());
        holder.statusView.setText(bean.getMessage());
        // Visibility and check state are set on every branch because a recycled row keeps the
        // previous row's state.
        if (activity.deleteMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            if (activity.selectedIds.contains(bean.getId()))
                holder.checkBox.setChecked(true);
            else
                holder.checkBox.setChecked(false);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        return convertView;
    }
}
