/*
 * Binds DybWaitMoney records from the inherited dataList to the rows of DybWaitingMoneyActivity's
 * list. Each row's four views are found once and kept in a DybWaitMoneyViewHolder tag. On every
 * call they are refilled with the term progress, joined amount, next repayment amount and
 * repayment date.
 */
package com.quarora.easyinvest.mycount.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.mycount.bean.DybWaitMoney;
import com.quarora.easyinvest.view.FormatMoneyTextView;

final class DybWaitMoneyAdapter extends BaseListAdapter<DybWaitMoney>{

	DybWaitMoneyAdapter(DybWaitingMoneyActivity activity){
		this.activity = activity;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DybWaitMoneyViewHolder holder = null;
		// A null convertView means a new row; otherwise the holder from the tag is reused.
		if(convertView == null){
			convertView = View.inflate(activity.appContext, R.layout.dyb_waitmoney_item, null);
			holder = new DybWaitMoneyViewHolder();
			holder.termView = (TextView) convertView.findViewById(R.id.dyb_waitmoney_type);
			holder.joinMoneyView = (FormatMoneyTextView) convertView.findViewById(R.id.dyb_waitmoney_jointmoney);
			holder.nextMoneyView = (FormatMoneyTextView) convertView.findViewById(R.id.dyb_waitmoney_nextmoney);
			holder.dateView = (TextView) convertView.findViewById(R.id.dyb_waitmoney_date);
			convertView.setTag(holder); 
		}else{
			holder = (DybWaitMoneyViewHolder) convertView.getTag();
		}
		
		DybWaitMoney res = dataList.get(position);
		// Shows the current term over the total, so repay_term 3 and repay_total_term 12 give
		// 3/12.
		holder.termView.setText(new StringBuilder(String.valueOf(res.getRepay_term())).append("/")
				.append(res.getRepay_total_term()).toString());
		// FormatMoneyTextView formats both amounts through setMoneyText.
		holder.joinMoneyView.setMoneyText(res.getJoin_money());
		holder.nextMoneyView.setMoneyText(res.getRepay_money());
		holder.dateView.setText(res.getRepay_time_str());
		return convertView;
	}	
	
	private final DybWaitingMoneyActivity activity;
}
