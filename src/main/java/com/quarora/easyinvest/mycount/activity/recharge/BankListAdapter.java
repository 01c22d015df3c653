/*
 * Feeds a list of recharge bank cards to a list view, one row per card showing the bank name with
 * its last four card digits and a check icon on the selected row. The selection is set at
 * construction and changed later through setSelectedPosition, after which the caller must call
 * notifyDataSetChanged for rows to redraw.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.bean.RechargeBank;

import java.util.List;

/**
 * 银行列表适配器
 * 
 */
final class BankListAdapter extends BaseAdapter {



	final RechargeBankManage activity;
	/**
	 * -1 matches no row, so no check icon is shown until a position is chosen.
	 */
	private int selectedPosition = -1;// 选中的位置
	private List<RechargeBank> banks;
	private Context context;
	private int count = 0;

	public BankListAdapter(RechargeBankManage context, List banks,
			Context mcontext, int selectedPosition) {
		this.activity = context;
		this.selectedPosition = selectedPosition;
		this.banks = banks;
		// The row count is fixed here from the list size, so cards added to or removed from the
		// list later are not reflected by getCount.
		this.count = banks.size();
		this.context = mcontext;
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the bank object.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		BankCardViewHolder holder = null;

		if (convertView == null) {
			holder = new BankCardViewHolder();
			
			convertView = View.inflate(context,
					R.layout.caclulator_type_item, null);

			holder.checkIcon = (ImageView) convertView
					.findViewById(R.id.iv_check);
			holder.checkIcon
					.setBackgroundResource(R.drawable.bankcard_address_dialog_checkbox_sel);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.tv_spinner_item_name);
			convertView.setTag(holder);
		} else {
			holder = (BankCardViewHolder) convertView.getTag();
		}
		
		// A null entry skips the text and check updates, so a recycled row keeps whatever it
		// showed before.
		if(banks.get(position) != null&&holder!=null){
			String cardId = banks.get(position).getLast_four_cardid();
			holder.nameText.setText(banks.get(position).getBank_name()+"（尾号"+cardId+"）"); 
			// Cleared first because a recycled row may still carry the check from the position it
			// showed before.
			holder.checkIcon.setSelected(false);
			if (selectedPosition == position) {
				holder.checkIcon.setSelected(true);
			}
		}
	
		// Only the first row gets the top background; every other row, including the last, uses
		// the bottom one.
		if (position == 0) {
			convertView.setBackgroundResource(R.drawable.listitem_top_sel);
		} else {
			convertView.setBackgroundResource(R.drawable.listitem_bottom_sel);
		}
		return convertView;

	}

}
