/*
 * Binds IncomeExpenseRes records to the rows of IncomeExpenseActivity's list, reusing row views
 * through IncomeExpenseViewHolder tags. Title, money, balance and date are copied as text. The
 * money string is also parsed so it can be colored red when negative and green otherwise.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.bean.IncomeExpenseRes;
import com.quarora.easyinvest.util.Logger;

import java.util.List;

final class IncomeExpenseAdapter extends BaseAdapter{

	public IncomeExpenseAdapter(IncomeExpenseActivity activity, Context context, List items){
		this.activity = activity;
		this.context = context;
		// items is stored as given, so changes to that list show up after notifyDataSetChanged.
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IncomeExpenseViewHolder holder = null;
		if(convertView == null){
			holder = new IncomeExpenseViewHolder();
			convertView = View.inflate(context, R.layout.income_expense_item, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.income_expense_titlename_tx);
			holder.moneyView = (TextView) convertView.findViewById(R.id.income_expense_money_tx);
			holder.balanceView = (TextView) convertView.findViewById(R.id.income_expense_avaliable_money);
			holder.dateView = (TextView) convertView.findViewById(R.id.income_expense_date);
			
			convertView.setTag(holder);
		}else{
			holder = (IncomeExpenseViewHolder) convertView.getTag();
		}
		
		IncomeExpenseRes res = items.get(position);
		holder.titleView.setText(res.getTitle());
		holder.balanceView.setText(res.getAvailable());
		
		// For example, "-50.00" gives red and "0" gives green. A null or non-numeric string is
		// logged and the color is left unchanged, which on a recycled row can be the previous
		// row's color.
		try{
			if(Double.parseDouble(res.getMoney()) < 0.0){
				holder.moneyView.setTextColor(context.getResources().getColor(R.color.income_expense_red));
			}else{
				holder.moneyView.setTextColor(context.getResources().getColor(R.color.income_expense_green));
			}
		}catch(Exception e){
			Logger.logError(getClass().getSimpleName(), e.getMessage());
		}
		
		// The text is set even when parsing failed.
		holder.moneyView.setText(res.getMoney());
		holder.dateView.setText(res.getDate());
		
		return convertView;
	}

	private Context context;
	private List<IncomeExpenseRes> items;
	final IncomeExpenseActivity activity;
}
