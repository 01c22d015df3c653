/*
 * Supplies the rows of GetMoneyActivity's bank-card choice dialog. Each row shows a bank name with
 * the last four digits of its card number, plus a check icon that is selected only for the row at
 * selectedPosition. BankCardSelectListener moves the check through setSelectedPosition, and rows
 * are recycled through a BankCardViewHolder2 kept in the view tag.
 */
package com.quarora.easyinvest.mycount.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.mycount.bean.Bank;

import java.util.List;

final class BankCardAdapter2 extends BaseAdapter {
/**
 * -1 leaves every row unchecked.
 */
private int selectedPosition = -1;
	
	public void setSelectedPosition(int position) {
		this.selectedPosition = position;
	}
	public BankCardAdapter2(GetMoneyActivity activity, List banks , Context context, int selectedPosition){
		this.activity = activity;
		this.selectedPosition = selectedPosition;
		this.banks = banks;
		// count is fixed here, so cards added to or removed from the list later do not change
		// getCount.
		count = banks.size();
		this.context = context;
	}
	
	@Override
    public int getCount() {
    	return count;
    }


    @Override
    public Object getItem(int arg0) {
    	// Returns the position itself, not the Bank at that position.
    	return arg0;
    }


    @Override
    public long getItemId(int arg0) {
    	return arg0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	BankCardViewHolder2 bankCardViewHolder = null;
    	// A row's views are looked up once; later calls reuse the holder stored in the tag.
    	if(convertView == null){   		
            bankCardViewHolder = new BankCardViewHolder2();
            convertView = View.inflate(context, R.layout.caclulator_type_item, null);
            bankCardViewHolder.checkIcon = (ImageView) convertView.findViewById(R.id.iv_check);
            bankCardViewHolder.checkIcon.setBackgroundResource(R.drawable.bankcard_address_dialog_checkbox_sel);
            bankCardViewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_spinner_item_name);
            convertView.setTag(bankCardViewHolder);
    	}else{
    		bankCardViewHolder= (BankCardViewHolder2) convertView.getTag();
    	}
    	
    	if(banks.get(position) != null && bankCardViewHolder != null){
    		String tailNum = banks.get(position).getBank_num();
			if(tailNum != null){
				try {
					// Keeps the last four characters, so 6222021234567890 gives 7890. A number
					// shorter than four characters throws, and the tail becomes empty.
					tailNum = tailNum.substring(tailNum.length() - 4, tailNum.length());
				} catch (Exception e) {
					tailNum ="";
				}
			}
			bankCardViewHolder.nameView.setText(new StringBuilder(String.valueOf(banks.get(position).getBank_name()))
	                .append("\uFF08\u5C3E\u53F7").append(tailNum).append("\uFF09")
	                .toString());
    		// The check is cleared first because a recycled view may still carry another row's
    		// check.
    		bankCardViewHolder.checkIcon.setSelected(false);
    		if(selectedPosition == position){
    			bankCardViewHolder.checkIcon.setSelected(true);
            }		 			
    	}
    	// The first row gets the top background and every other row the bottom one.
    	if (position == 0) {
			convertView.setBackgroundResource(R.drawable.listitem_top_sel);
		} else {
			convertView.setBackgroundResource(R.drawable.listitem_bottom_sel);
		}
    	return convertView;
    }
    
    private List<Bank> banks;
    private Context context;
    private int count = 0;

	final GetMoneyActivity activity;
}
