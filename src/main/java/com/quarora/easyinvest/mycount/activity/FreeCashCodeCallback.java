/*
 * Receives one page of coupon codes for GetMoneyActivity. Page 1 replaces the activity's
 * freeCashCodes, later pages are appended, and the adapter is refreshed. The coupon section is
 * then shown with its button displaying the total, or hidden when the total is missing or not
 * positive. A failed request only stops the load-more indicator.
 */
package com.quarora.easyinvest.mycount.activity;

import android.text.Html;
import android.view.View;

import com.quarora.easyinvest.base.ActivityCallback;
import com.quarora.easyinvest.mycount.bean.FreeCashCode;
import com.quarora.easyinvest.mycount.bean.ResponseFreeCashCode;

import java.util.ArrayList;

final class FreeCashCodeCallback implements ActivityCallback{

	FreeCashCodeCallback(GetMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object data, boolean success, int requestCode) {
		ResponseFreeCashCode p = (ResponseFreeCashCode)data;
		// The load-more indicator is stopped first, so it ends whether or not the request worked.
		if(this.activity.freeCashListView != null){
			this.activity.freeCashListView.stopLoadMore();
		}
		if(success && p != null){
			String total = p.getTotal();
			// A null or non-positive total hides the coupon section and skips everything else.
			if((total == null) || (Integer.valueOf(total) <= 0)){
				this.activity.freeCashLayout.setVisibility(View.GONE);
				return;
			}
			ArrayList<FreeCashCode> codes = p.getRows();
			if(this.activity.currentPage == 1){
				this.activity.freeCashCodes = codes;
				if(this.activity.freeCashAdapter != null){
					this.activity.freeCashAdapter.setCodes(this.activity.freeCashCodes);
					this.activity.freeCashAdapter.notifyDataSetChanged();
				}
			}else{
				this.activity.freeCashCodes.addAll(codes);
				if(this.activity.freeCashAdapter != null && this.activity.freeCashListView != null){
					this.activity.freeCashAdapter.setCodes(this.activity.freeCashCodes);
					this.activity.freeCashAdapter.notifyDataSetChanged();
					// Paging stops when a page brings fewer than 10 codes or the list has reached
					// the total. For example, with total 23 and pages of 10, 10 and 3, it stops
					// after the third page.
					if(codes.size() < 10 || total.equals(String.valueOf(this.activity.freeCashCodes.size()))){
						this.activity.freeCashListView.setPullLoadEnable(false);
					}
				}
			}
			this.activity.freeCashLayout.setVisibility(View.VISIBLE);
			// The total is shown in red after a fixed prefix, for example X23.
			this.activity.freeCashButton.setText(Html.fromHtml("\u4f18\u60e0\u63d0\u73b0\u5238<font color = red>X" + total + "</font>"));
		}
	}
	
	final GetMoneyActivity activity;
}
