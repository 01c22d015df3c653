/*
 * Binds each auto-bid rule to one list row: a type marker, the investment term, the reserved
 * amount, the per-bid amount and a delete button. Views are found through ViewCache on the reused
 * row, so each bind is a set of lookups and assignments. The delete button carries the row
 * position as its tag. AutoTenderDeleteClickListener reads that tag back and hands the item to the
 * fragment for deletion.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.base.BaseListAdapter;
import com.quarora.easyinvest.mycount.bean.AutoTenderItem;
import com.quarora.easyinvest.util.Logger;
import com.quarora.easyinvest.util.ViewCache;
import com.quarora.easyinvest.view.MyGroupTextView;

final class AutoTenderAdapter extends BaseListAdapter<AutoTenderItem> {

	final TenderListFragment fragment;

	AutoTenderAdapter(TenderListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated with no parent, so the inflater does not apply the row root's layout_
			// attributes.
			convertView = LayoutInflater.from(fragment.context).inflate(
					R.layout.auto_tender_list_item, null);
		}

		TextView typeView = (TextView) ViewCache.findCachedView(convertView,
				R.id.tv_tender_item_type);
		MyGroupTextView deadlineView = (MyGroupTextView) ViewCache.findCachedView(convertView,
				R.id.tv_tender_item_deadline);
		MyGroupTextView retainMoneyView = (MyGroupTextView) ViewCache.findCachedView(convertView,
				R.id.tv_tender_item_retain_money);
		MyGroupTextView investMoneyView = (MyGroupTextView) ViewCache.findCachedView(convertView,
				R.id.tv_tender_item_invest_money);
		TextView deleteView = (TextView) ViewCache.findCachedView(convertView,
				R.id.tv_tender_delete);

		AutoTenderItem autoTenderItem = dataList.get(position);

		// 投标类型
		if ("4".equals(autoTenderItem.getBid_type())) {
			// Only bid type "4" has a type text; a recycled row of another type is cleared.
			typeView.setText("定");
		} else {
			typeView.setText("");
		}
		Logger.logInfo("autoTenderItem", autoTenderItem.toString());
		// 投资期限
		deadlineView.getValueView().setText(autoTenderItem.getBid_project_day());

		// 保留金额
		Double moneyWanDouble = Double.parseDouble(autoTenderItem
				.getBid_reserved_money());
		// Amounts below 10000 show in 元 as raw double text: "5000" parses to 5000.0 and shows
		// "5000.0 元". 25000 shows "2.5 万元". parseDouble throws on null or non-numeric text, so the
		// field must hold a number.
		if (moneyWanDouble < 10000) {
			retainMoneyView.getValueView().setText(moneyWanDouble + "");
			retainMoneyView.getUnitView().setText("元");
		} else {
			retainMoneyView.getValueView().setText(
					(moneyWanDouble / 10000) + "");
			retainMoneyView.getUnitView().setText("万元");
		}

		// 单笔投资金额
		Double aDouble = Double.parseDouble(autoTenderItem.getBid_money());
		// This uses the same split as the reserved amount, and the test is strictly below 10000.
		// So "10000" shows "1.0 万元" and "9999" shows "9999.0 元".
		if (aDouble < 10000) {
			investMoneyView.getValueView().setText(aDouble + "");
			investMoneyView.getUnitView().setText("元");
		} else {
			investMoneyView.getValueView().setText((aDouble / 10000) + "");
			investMoneyView.getUnitView().setText("万元");
		}

		// The position is stored as a boxed Integer, and the listener casts it back, so the tag
		// must stay an Integer. A new listener object is created on every bind.
		deleteView.setTag(position);
		deleteView.setOnClickListener(new AutoTenderDeleteClickListener(this));
		return convertView;
	}

}
