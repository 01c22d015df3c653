/*
 * Fills each story row from the item at its position in the list set through setData. The date
 * text is cleared when created is empty, so a recycled row shows no date left from an earlier
 * item.
 */
package com.quarora.easyinvest.home;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.home.bean.StoryListItem;
import com.quarora.easyinvest.util.AppUtil;

/**
 * Story list rows: the title and, when present, the date (created is in seconds).
 */
final class StoryListAdapter extends BaseListAdapter<StoryListItem> {

	final FinancialStoryActivity activity;

	StoryListAdapter(FinancialStoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(activity, R.layout.story_item, null);
		}
		// dataList is read directly; getCount keeps position below its size.
		StoryListItem item = dataList.get(position);
		((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getTitle());
		// Only a non-empty created string is passed to AppUtil.formatDate.
		String created = item.getCreated();
		((TextView) convertView.findViewById(R.id.tv_date)).setText(TextUtils.isEmpty(created) ? ""
				: AppUtil.formatDate(created));
		return convertView;
	}

}
