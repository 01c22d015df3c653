/*
 * Supplies rows for a list of borrower authentication records. Position 0 is a title row, and each
 * later position shows one CustomerAuth's name, time and a yes or no state icon. setAuthList swaps
 * the backing list, and the caller is left to call notifyDataSetChanged.
 */
package com.quarora.easyinvest.invest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.invest.bean.borrower.CustomerAuth;
import com.quarora.easyinvest.view.Php2JavaTimeTextView;

import java.util.ArrayList;

final class YybBorrowerAdapter extends BaseAdapter {

	final YybItemActivity activity;
	private ArrayList<CustomerAuth> authList = new ArrayList<CustomerAuth>();

	YybBorrowerAdapter(YybItemActivity activity) {
		this.activity = activity;
	}

	public final void setAuthList(ArrayList<CustomerAuth> authList) {
		// A null argument is ignored, so authList keeps its previous contents and is never null.
		if (authList != null)
			this.authList = authList;
	}

	@Override
	public final int getCount() {
		// The count is one more than the records because of the title row, so an empty list still
		// yields 1 row: the title alone.
		if (authList != null)
			return 1 + authList.size();
		return 0;
	}

	@Override
	public final Object getItem(int position) {
		// The title row has no record, so a placeholder Integer 0 stands for it.
		if (position == 0)
			return Integer.valueOf(0);
		return authList.get(position - 1);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		// convertView is not reused, because the title and record rows use different layouts. Each
		// call inflates the right one, so a recycled view of the other kind is never refilled.
		View view = null;
		if (position == 0) {
			view = View.inflate(activity.appContext,
					R.layout.licai_yyb_borrower_item_title, null);
		} else {
			view = View.inflate(activity.appContext,
					R.layout.licai_yyb_borrower_item, null);
			ImageView stateImage = (ImageView) view
					.findViewById(R.id.iv_state);
			TextView nameView = (TextView) view.findViewById(R.id.tv_name);
			Php2JavaTimeTextView timeView = (Php2JavaTimeTextView) view
					.findViewById(R.id.tv_time);
			CustomerAuth auth = authList.get(position - 1);
			nameView.setText(auth.getAuth_name());
			timeView.setPhpTime(auth.getAuth_time());
			// A status containing the character 1 anywhere, such as "1" or "10", shows the yes
			// icon, and any other status shows the no icon.
			if (auth.getAuth_status().contains("1")) {
				stateImage.setImageResource(R.drawable.yes);
			} else {
				stateImage.setImageResource(R.drawable.no);
			}
		}
		return view;
	}

}
