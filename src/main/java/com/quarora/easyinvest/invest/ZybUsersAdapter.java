/*
 * Lists investors for ZybItemActivity. Position 0 is a header row, and each later row shows one
 * ZybUser with a masked name, formatted join amount and join time. Header and data rows share one
 * layout, so a recycled convertView is reused with its cells set again.
 */
package com.quarora.easyinvest.invest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.invest.bean.ZybUser;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.Php2JavaTimeTextView;

import java.util.ArrayList;

final class ZybUsersAdapter extends BaseAdapter {

	final ZybItemActivity activity;
	private ArrayList<ZybUser> users = new ArrayList<ZybUser>();
	private String name;
	private String money;

	ZybUsersAdapter(ZybItemActivity activity) {
		this.activity = activity;
	}

	public final void setUsers(ArrayList<ZybUser> users) {
		// A null argument is ignored, so users keeps its previous list and is never null.
		if (users != null)
			this.users = users;
	}

	@Override
	public final int getCount() {
		// An empty list yields 0 rows. Otherwise the header adds one, so 5 investors give 6 rows.
		return users.size() == 0 ? 0 : 1 + users.size();
	}

	@Override
	public final Object getItem(int position) {
		if (position == 0)
			return Integer.valueOf(0);
		// position 0 is the header row
		return users.get(position - 1);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(activity.appContext,
					R.layout.zyb_users_item, null);
		}
		TextView nameView = (TextView) convertView.findViewById(R.id.tv_name);
		TextView moneyView = (TextView) convertView.findViewById(R.id.tv_money);
		Php2JavaTimeTextView timeView = (Php2JavaTimeTextView) convertView
				.findViewById(R.id.tv_time);
		if (position == 0) {
			nameView.setText("投资人");
			moneyView.setText("投资金额(元)");
			timeView.setPhpTime("投资时间");
		} else {
			ZybUser user = users.get(position - 1);
			// name and money are scratch values for the current row, and each data-row call
			// overwrites them.
			this.name = user.getUser_name();
			this.money = user.getJoin_money();
			// The user name is masked by AppUtil.maskName before display, and the amount is
			// formatted.
			nameView.setText(AppUtil.maskName(this.name));
			moneyView.setText(AppUtil.formatMoney(this.money));
			timeView.setPhpTime(user.getJoin_time());
		}
		return convertView;
	}

}
