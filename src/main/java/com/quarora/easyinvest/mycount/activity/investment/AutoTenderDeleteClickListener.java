/*
 * Handles a row's delete button: it takes the row position from the clicked view's tag, then
 * passes the adapter's item list and that item's auto-bid id to TenderListFragment.deleteTender.
 */
package com.quarora.easyinvest.mycount.activity.investment;

import android.view.View;

import com.quarora.easyinvest.mycount.bean.AutoTenderItem;

final class AutoTenderDeleteClickListener implements View.OnClickListener {
	final AutoTenderAdapter adapter;

	AutoTenderDeleteClickListener(AutoTenderAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		int position = (Integer) v.getTag();
		// 删除该条自动投标
		TenderListFragment.deleteTender(adapter.fragment, adapter.getItems(),
				adapter.getItems().get(position).getAuto_bid_id());
	}

}
