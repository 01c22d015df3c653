/*
 * Lists purchase records for RybItemActivity, with an extra header row at position 0. Row 0 shows
 * column titles. Each later row shows items[position - 1] with a masked name, a status text taken
 * from order_progress, a formatted amount and a time. setItems replaces the whole list at once.
 */
package com.quarora.easyinvest.invest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.invest.bean.DybRengouItem;
import com.quarora.easyinvest.util.AppUtil;
import com.quarora.easyinvest.view.Php2JavaTimeTextView;

import java.util.ArrayList;

/**
 * 认购投资记录 条目适配器类
 */
final class RybItemRecordAdapter extends BaseAdapter {
	/**
	 * 认购投资子明细界面
	 * @param activity	认购投资子明细界面
	 */
	RybItemRecordAdapter(RybItemActivity activity) {
		this.activity = activity;
	}

	/**
	 * 设置投资记录
	 * @param items	投资记录
	 */
	public final void setItems(ArrayList<DybRengouItem> items) {
		// The list must not be null, because getCount calls size() on it; callers then call
		// notifyDataSetChanged to redraw.
		this.items = items;
	}

	public int getCount() {
		// An empty list yields 0 rows, so no lone header is shown; otherwise one header row is
		// added, so 3 records give 4 rows.
		if (items.size() == 0)
			return 0;
		else
			return items.size()+1;
	}

	public Object getItem(int position) {
		// Position 0 returns the Integer 0 as a placeholder for the header, and later positions
		// shift down by one into the list.
		if (0 == position)
			return 0;
		else
			return items.get(position - 1);
	}

	public long getItemId(int index) {
		return index;
	}

	public View getView(int position, View view, ViewGroup viewgroup) {
		if (view == null) {
			// Rows are reused, and every text field is rewritten below for both the header and
			// data rows, so a reused view keeps no old values.
			view = View.inflate(activity.appContext, R.layout.licai_yyb_tzjl_item, null);
		}
		TextView naemView = (TextView) view.findViewById(R.id.tv_toubiaoren);
		TextView amountView = (TextView) view.findViewById(R.id.tv_jine);
		TextView statuView = (TextView) view.findViewById(R.id.tv_type);
		Php2JavaTimeTextView timeView = (Php2JavaTimeTextView) view.findViewById(R.id.tv_date);

		if (position == 0) {
			naemView.setText("认购人");
			amountView.setText("认购金额(元)");
			statuView.setText("状态");
			timeView.setText("认购时间");
			
		}else{
			DybRengouItem record = items.get(position - 1);
			if("money-plan".equals(record.getOrder_type())){

			}else {

			}
			naemView.setText(AppUtil.maskName(record.getUser_name()));
			// "1" shows paid and "2" shows unpaid; any other value, including null, shows purchase
			// success.
			if("1".equals(record.getOrder_progress()))
				statuView.setText("已支付");
			else if("2".equals(record.getOrder_progress()))
				statuView.setText("未支付");
			else
				statuView.setText("购买成功");
			amountView.setText(AppUtil.formatMoney(record.getOrder_money()));
			timeView.setPhpTime(record.getCreated());
		}
		return view;
	}


	private ArrayList<DybRengouItem> items = new ArrayList<DybRengouItem>();
	final RybItemActivity activity;

}
